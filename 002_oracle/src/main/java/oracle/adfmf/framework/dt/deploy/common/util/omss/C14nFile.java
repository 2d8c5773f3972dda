/*
 * Holds the URL of the file named "c14n" inside the given parent folder, fixed once at
 * construction.
 */
package oracle.adfmf.framework.dt.deploy.common.util.omss;

import java.net.URL;

import oracle.adfmf.common.util.FileUtils;

public class C14nFile
{
  private static final String _C14N_FILE_NAME = "c14n";
  
  private final URL _fileUrl;
    
  public C14nFile(URL parentFolderUrl)
  {
    _fileUrl = FileUtils.newFileUrl(parentFolderUrl, _C14N_FILE_NAME);
  }
  
  public URL getFileUrl()
  {
    return _fileUrl;
  }
}
