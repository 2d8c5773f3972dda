package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Used to store state returned from FileTable#getChangesSince. Stores a Map of
 * unique Storage Key => FileTableState.
 * Storage Key is a string that uniquely identifies the FileTable object being 
 * used.
 */
public class FileTableStateMap
{
  /**
   * The instance copies the given map, so later changes to the source are not seen.
   */
  public static FileTableStateMap
    createInstance(Map<FileTableStorageKey, FileTableState> sourceFileTableStateMap)
  {
    return new FileTableStateMap(sourceFileTableStateMap);
  }  

  /**
   * Return an unmodifiable view of the stored FileTableState map.
   */
  public final Map<FileTableStorageKey, FileTableState> getFileTableStateMap()
  {
    // Callers cannot write through this view. The copy is only assigned in the constructor and
    // nothing else writes to it.
    return Collections.unmodifiableMap(this._fileTableStateMap);
  }  

  
  private FileTableStateMap(Map<FileTableStorageKey, FileTableState> sourceFileTableStateMap)
  {
    this._fileTableStateMap =
      new HashMap<>(sourceFileTableStateMap);
  }
  
  private Map<FileTableStorageKey, FileTableState> _fileTableStateMap;  
}
