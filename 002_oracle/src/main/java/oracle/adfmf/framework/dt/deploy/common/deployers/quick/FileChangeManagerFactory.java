/*
 * Creates FileChangeManager instances. All of them share one SimpleMafFileChangeListenerFactory,
 * which is built once from the given file change content and logger; each call pairs it with the
 * caller's FileTable collection.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.util.Collection;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;
import oracle.ide.file.FileTable;

public class FileChangeManagerFactory
{
  public FileChangeManagerFactory(FileChangeContent fileChangeContent, Logger logger)
  {
    _listenerFactory =
      new SimpleMafFileChangeListenerFactory(fileChangeContent, logger);
  }
  
  
  public FileChangeManager createInstance(Collection<FileTable> fileTables)
  {
    return
      new FileChangeManager(fileTables, _listenerFactory);
  }
  
  final SimpleMafFileChangeListenerFactory _listenerFactory;
}
