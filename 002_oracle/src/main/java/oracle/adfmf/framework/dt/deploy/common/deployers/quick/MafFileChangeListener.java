package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import oracle.ide.file.FileChange;
import oracle.ide.file.FileChangeListener;
import oracle.ide.file.FileChanges;
import oracle.ide.file.FileScope;

/**
 * Callback executed by Jdeveloper's oracle.ide.file.FileTable 
 * as it searches for file changes in a FileTable.
 * Subclasses handle each change in fileChangedImpl and may record a failure
 * with setException, which stops processing of the remaining changes.
 */
public abstract class MafFileChangeListener implements FileChangeListener
{
  public MafFileChangeListener()
  {
  }
  
  /**
   * Handles a single file change.
   */
  public abstract void fileChangedImpl(FileScope scope, FileChange fileChange);
  

  /**
   * @param fileChangeException
   */
  public final void setException(Exception fileChangeException)
  {
    this._fileChangeException = fileChangeException;
  }
  
  /**
  * Returns the FileTable version and cookie captured after all changes were
  * processed, or null if they were not captured.
  */   
   public FileTableState maybeGetFileTableState()
   {
     return _fileTableState;
   }

  
  
  /**
  * Returns the exception recorded while processing the file changes, or null.
  */ 
   public final Exception maybeGetException()
   {
     return _fileChangeException;
   }
  
  /**
   * Processing stops at the first change after which an exception is recorded. In that case the
   * version and cookie are not stored, so they are only recorded after every change is handled.
   */
  public void filesChanged(FileScope scope, FileChanges changes)
  {    
    for (FileChange fileChange: changes)
    {
      fileChangedImpl(scope, fileChange);

      if (null != _fileChangeException)
      {
        return;
      }
    }
    
    int version = changes.getVersion();
    long cookie = changes.getCookie();    
    _fileTableState =
      new FileTableState(version, cookie);
  }

  /**
   * Stays null until filesChanged finishes without a recorded exception.
   */
  private FileTableState _fileTableState = null;
  private Exception _fileChangeException;
}
