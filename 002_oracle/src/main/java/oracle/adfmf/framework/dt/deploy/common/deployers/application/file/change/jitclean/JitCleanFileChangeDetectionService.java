/*
 * Tracks the state of each workspace's file tables across deploy runs, so that a later run can
 * learn which application files were created, updated or deleted. captureInitialFileState records
 * a fresh baseline. captureFileStateChanges compares the current files with the stored baseline,
 * stores the new state as the next baseline and returns the differences. Both keep their state in
 * a WorkspaceFileTableStateMap whose storage is static, so separate instances for one workspace
 * share it. If either capture fails, the workspace's stored state is dropped, so
 * existWorkspaceFileStateMetadata turns false and the next run starts from a new baseline.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.application.file.change.jitclean;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileChangeManagerFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileTableState;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.FileTableStorageKey;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.FileChangeDetectionService;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.MafFileChangeService;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.WorkspaceFacade;

public class JitCleanFileChangeDetectionService implements FileChangeDetectionService
{
  /**
   * Both arguments must be non-null, and only assertions check this.
   */
  public JitCleanFileChangeDetectionService(WorkspaceFacade workspace,
                                            Logger         logger)

  {
    assert workspace != null;
    assert logger != null;
    
    _workspace = workspace;
    _logger = logger;
  }
  
  @Override
  public void captureInitialFileState()
    throws IOException, InterruptedException
  {
    // Clearing first makes getWorkspaceFileTableStateMap below return an empty map, so the scan
    // builds a new baseline rather than comparing with old state.
    _workspaceFileTableStateMap.removeFileChangeMetadata(_workspace);

    WorkspaceFacade.activateApplicationLevelFileTables(_workspace.getRawWorkspace());
    try
    {
      final Map<FileTableStorageKey,FileTableState> existingFileTableStates = 
        _workspaceFileTableStateMap.getWorkspaceFileTableStateMap(_workspace);
      // Do NOT ever store file changes. We don't need them for this
      // functionality.
      final FileChangeContent nullObjectFileChangeContent = new FileChangeContent();
      final FileChangeManagerFactory fileChangeManagerFactory = 
        new FileChangeManagerFactory(nullObjectFileChangeContent, _logger);
      final Map<FileTableStorageKey,FileTableState> workspaceFileTableStates = 
        _mafFileChangeService.getFileChangesInApplicationWorkspaceFolders(_workspace.getRawWorkspace(),
                                                                         existingFileTableStates,
                                                                         fileChangeManagerFactory);
      // The returned states become the baseline that the next captureFileStateChanges compares
      // against.
      _workspaceFileTableStateMap.putApplicationFileTableStateMap(_workspace, workspaceFileTableStates);
    }
    catch (IOException|InterruptedException e)
    {
      // Removing the partial state leaves no metadata for the workspace, so
      // existWorkspaceFileStateMetadata reports false and the caller treats the workspace as never
      // captured.
      _workspaceFileTableStateMap.removeFileChangeMetadata(_workspace);
      throw e;
    }
  }
  
  public FileChangeContent captureFileStateChanges()
    throws IOException, InterruptedException
  {
    try
    {
      final Map<FileTableStorageKey,FileTableState> existingFileTableStates = 
        _workspaceFileTableStateMap.getWorkspaceFileTableStateMap(_workspace);
      final FileChangeContent workspaceApplicationFileChanges = 
        new FileChangeContent();
      // The factory records the differences it finds into workspaceApplicationFileChanges, and
      // this method returns that object once the scan finishes.
      final FileChangeManagerFactory fileChangeManagerFactory = 
        new FileChangeManagerFactory(workspaceApplicationFileChanges, _logger);

      final Map<FileTableStorageKey,FileTableState> workspaceFileTableStates = 
        _mafFileChangeService.getFileChangesInApplicationWorkspaceFolders(_workspace.getRawWorkspace(),
                                                                         existingFileTableStates,
                                                                         fileChangeManagerFactory);
      // Replacing the stored map moves the baseline forward, so the next call compares against the
      // state seen now rather than the first baseline.
      _workspaceFileTableStateMap.putApplicationFileTableStateMap(_workspace, workspaceFileTableStates);
      
      return workspaceApplicationFileChanges;
    }
    catch (IOException|InterruptedException e)
    {
      // Back out any possible partially captured file state changes.
      _workspaceFileTableStateMap.removeFileChangeMetadata(_workspace);
      throw e;
    }
  }
  
  public boolean existWorkspaceFileStateMetadata()
  {
    return _workspaceFileTableStateMap.existWorkspaceFileStateMetadata(_workspace);
  }
  
  private final WorkspaceFacade _workspace;
  private final Logger _logger;
  private final MafFileChangeService _mafFileChangeService = new MafFileChangeService();
  /**
   * Each service builds its own instance, but the map behind it is static and shared with every
   * other WorkspaceFileTableStateMap.
   */
  private final WorkspaceFileTableStateMap _workspaceFileTableStateMap = new WorkspaceFileTableStateMap();
}
