/*
 * Holds stored file table states for each workspace in a single static map, so every instance
 * reads and writes the same data. Each access to that map is synchronized on the map itself. A put
 * replaces the workspace's whole entry with a new FileTableStateMap built from the given states.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.application.file.change.jitclean;

import java.util.HashMap;
import java.util.Map;

import net.jcip.annotations.GuardedBy;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileTableState;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileTableStateMap;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileTableStorageKey;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.WorkspaceId;

public final class WorkspaceFileTableStateMap
{
  public boolean existWorkspaceFileStateMetadata(WorkspaceId workspaceId)
  {
    boolean existMetadata = false;
    synchronized (_workspaceMap)
    {
      existMetadata = _workspaceMap.containsKey(workspaceId);
    }
    return existMetadata;
  }
  
  public void removeFileChangeMetadata(WorkspaceId workspaceId)
  {
    synchronized (_workspaceMap)
    {
      _workspaceMap.remove(workspaceId);
    }
  }

  /**
   * Returns a new empty map when the workspace has no entry, so a first capture sees no known
   * files. Otherwise it returns the map held by the stored entry.
   */
  public Map<FileTableStorageKey,FileTableState> getWorkspaceFileTableStateMap(WorkspaceId workspaceId)
  {
    final FileTableStateMap fileTableStateMap = _getFileTableStateMap(workspaceId);
    if (fileTableStateMap == null)
    {
      return new HashMap<FileTableStorageKey,FileTableState>();
    }
    final Map<FileTableStorageKey, FileTableState> existingState = fileTableStateMap.getFileTableStateMap();
    assert existingState != null;
    return existingState;
  }
  
  public void putApplicationFileTableStateMap(WorkspaceId workspaceId, 
    Map<FileTableStorageKey, FileTableState> newApplicationFileTableStateMap)
  {
    synchronized (_workspaceMap)
    {
      final FileTableStateMap newMetadata = 
        FileTableStateMap.createInstance(newApplicationFileTableStateMap);    
      _workspaceMap.put(workspaceId, newMetadata);
    }
  }
  
  /**
   * Reads under the lock and returns null when the workspace has no entry.
   */
  private FileTableStateMap _getFileTableStateMap(WorkspaceId workspaceId)
  {
    final FileTableStateMap fileTableStateMap;
    synchronized (_workspaceMap)
    {
      fileTableStateMap = _workspaceMap.get(workspaceId);
    }
    return fileTableStateMap; 
  }

  /**
   * Each read or write of this map happens inside a block synchronized on the map itself, which
   * matches the annotation.
   */
  @GuardedBy("itself")
  private final static Map<WorkspaceId, FileTableStateMap> _workspaceMap = new HashMap<WorkspaceId, FileTableStateMap>();

}
