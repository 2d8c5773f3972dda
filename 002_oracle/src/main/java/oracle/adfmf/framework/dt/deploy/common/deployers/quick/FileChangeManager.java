package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.file.FileChangesExpiredException;
import oracle.ide.file.FileTable;

/**
 * Checks to see if any of the files under an MAF applications directories 
 * have changed.
 * The file change information for an MAF application directory is stored in the
 * corresponding FileTable object. Each FileTable contains the state of files
 * under a single MAF application directory.
 * The class exists to allow separation of Collection and Map framework 
 * interaction (stores and operates upon FileTable class instances) from the
 * MAF Quick Deployment specific file change logic (MafFileChangeListener).  
 * The {@link #getFileChanges} method allows external callers to find what files 
 * have changed within an single MAF application since a given point in time.
 */
public class FileChangeManager
{
  /**
   * The collection is kept as given, not copied, so later changes to it change what getFileChanges
   * scans.
   */
  public FileChangeManager(
    Collection<FileTable> fileTables,    
    SimpleMafFileChangeListenerFactory fileChangeListenerFactory)
  {
    _fileTables = fileTables;
    _mafFileChangeListenerFactory = fileChangeListenerFactory;
  }
 
  /**
   * Return the set of changes since the given FileTableState per MAF application 
   * directory in the deployment profile.
   * If no FileTableState is given for an application directory, a file state that
   * captures all of the files under the application directory is returned.
   * @param existingFileTableStates
   * @throws IOException
   * @throws InterruptedException
   * @throws IllegalStateException
   * @throws IllegalArgumentException
   */
  public Map<FileTableStorageKey, FileTableState> 
    getFileChanges(Map<FileTableStorageKey, FileTableState> existingFileTableStates) 
     throws IOException, InterruptedException, IllegalStateException, IllegalArgumentException
  {
    // The result has one entry per file table, keyed by storage key. Keys in
    // existingFileTableStates with no matching table are not carried over. If two tables share a
    // storage key, the last one scanned wins.
    Map<FileTableStorageKey, FileTableState> newFileTableStates = new HashMap<>();
    
    for (FileTable rootFolderFileTable : _fileTables)
    {
      // Throws IllegalArgumentException for a table without a storage key, which aborts the whole
      // call.
      FileTableStorageKey fileTableStorageKey = new FileTableStorageKey(rootFolderFileTable);
      
      FileTableState updatedFileTableState = 
        _getFileChangesInFolder(existingFileTableStates, rootFolderFileTable, fileTableStorageKey);

      // store the new file state in the map so that the calling class can use it.
      newFileTableStates.put(fileTableStorageKey, updatedFileTableState);
    }
    
    return newFileTableStates;
  } 

  /**
   * Asks Jdeveloper to detect file changes in a single MAF application directory,
   * from the point in time given by passed in FileTableState.
   * @param sourceFileTableStateMap
   * @param rootFolderFileTable
   * @param fileTableStorageKey
   * @throws IOException
   * @throws InterruptedException
   */
  private FileTableState 
    _getFileChangesInFolder(Map<FileTableStorageKey, FileTableState> sourceFileTableStateMap, 
                            FileTable rootFolderFileTable, 
                            FileTableStorageKey fileTableStorageKey) 
     throws IOException, InterruptedException
  {
    FileTableState stateThatDrivesFileChangeDetection = 
      _findFileTableStateOrCreateFirstVersionState(sourceFileTableStateMap, fileTableStorageKey);
    
    return 
        _detectFileChangesInFolderSinceGivenFileState(stateThatDrivesFileChangeDetection, rootFolderFileTable);
  }
  
  private FileTableState _findFileTableStateOrCreateFirstVersionState(Map<FileTableStorageKey, FileTableState> sourceFileTableStateMap, 
                                                                      FileTableStorageKey fileTableStorageKey)
  {
    // With no earlier state the first version state (version 0, cookie -1) is used, so every file
    // under the directory is reported as changed.
    FileTableState priorFileTableState = sourceFileTableStateMap.get(fileTableStorageKey);

    // The `priorFileTableState` is an actual CHANGE state from an earlier capture.
    // The first version state is only used if an actual CHANGE state isn't available. 
    FileTableState stateToUseForFileCapture = 
        null != priorFileTableState? 
        priorFileTableState: 
        FileTableState.createFirstVersionState();
    
    return stateToUseForFileCapture;
  }

  /**
   * Called internally by `_getFileChangesInFolder` only.
   * @param priorFileTableState
   * @param rootFolderFileTable
   * @throws IOException    
   * @throws InterruptedException
   * @throws IllegalStateException
   */
  private FileTableState _detectFileChangesInFolderSinceGivenFileState(FileTableState priorFileTableState, 
                                                                       FileTable rootFolderFileTable)  
                                                                         throws IOException , InterruptedException, IllegalStateException
  {
    MafFileChangeListener listener = _getFileChangesInRootFolder(priorFileTableState, rootFolderFileTable);
    
    // This is null when the listener was never called or stopped on a recorded exception. The
    // prior state is then returned, so the next call checks again from the same point.
    FileTableState stateAfterSearch = listener.maybeGetFileTableState();
    
    // If no changes were found, return the initial state given to this method.    
    return null == stateAfterSearch?
      priorFileTableState:
      stateAfterSearch;
  }

  /**
   * Asks Jdeveloper to return all file changes below the root folder of 
   * `rootFolderFileTable` since the point in time when `priorFileState` 
   * was captured.
   * @param priorFileState
   * @param rootFolderFileTable
   * @return - FileChangeListener instance that contains both the files that have changed and the 
   *           updated FileTable state that represents all file changes in folder up until now.
   * @throws IOException
   * @throws InterruptedException 
   * @throws IllegalStateException - Thrown if the listener recorded an exception while
   *                                 processing the file changes.  
   */
  private MafFileChangeListener _getFileChangesInRootFolder(FileTableState priorFileState, 
                                                            FileTable rootFolderFileTable) 
                                                              throws IOException, InterruptedException,
                                                                     IllegalStateException
  {
    try
    {
      MafFileChangeListener  listener = _mafFileChangeListenerFactory.createListener();
      
      rootFolderFileTable.getChangesSince(priorFileState.getVersion(), priorFileState.getCookie(), listener);      
      
      // The listener records exceptions instead of throwing them, so they are checked here. Any
      // non-IllegalStateException is wrapped in one.
      Exception e = listener.maybeGetException();
      
      if (null != e)
      {
        if (e instanceof IllegalStateException)
        {
          throw (IllegalStateException) e;
        }
        else
        {
          throw new IllegalStateException("Failed to capture file state.", e);
        }        
      }
      
      return listener;
    }
    // If the file table changes since the given cookie have expired then get changes 
    // since version 0. All items under the file table will then be reported as changed. 
    catch (FileChangesExpiredException e)
    {
      try
      {
        // Fallback: ask for everything since version 0, so all files under the table are reported
        // again.
        FileTableState firstVersionFileState = FileTableState.createFirstVersionState();         
      
        MafFileChangeListener  listener = _mafFileChangeListenerFactory.createListener();      
      
        rootFolderFileTable.getChangesSince(firstVersionFileState.getVersion(), firstVersionFileState.getCookie(), listener);
      
        return listener;
      }
      catch (Exception f)
      {
        // Any failure here, including a second FileChangesExpiredException, becomes an
        // IllegalStateException.
        throw new IllegalStateException("Failed to capture initial file state.", f);
      }
    }
  }

  private final Collection<FileTable> _fileTables;
  private final SimpleMafFileChangeListenerFactory _mafFileChangeListenerFactory;
}
