/*
 * Runs as a deploy step that cleans the whole workspace and all its projects only when needed. On
 * the first run for a workspace no stored file state exists, so it records a baseline and cleans
 * everything. On later runs it captures the file changes since the last run. It cleans everything
 * if that capture fails or a maf-plugins.xml file was created, updated or deleted; otherwise it
 * logs a message and cleans nothing.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.application.file.change.jitclean;

import java.io.IOException;
import java.util.Collection;
import java.util.Optional;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.MafDeployerSequenceId;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;
import oracle.adfmf.framework.dt.deploy.common.util.file.changedetection.WorkspaceFacade;
import oracle.adfmf.framework.dt.ide.MafDeployCleaner;
import oracle.ide.compiler.BuildSystemVetoException;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class MaybeCleanAllDeployer extends AbstractDeployer
{
  /**
   * Subscribes to the integer id that the given sequence reports.
   */
  public MaybeCleanAllDeployer(MafDeployerSequenceId deploySequence)
  {
    super(deploySequence.getInt());
  }

  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell)
    throws DeployException
  {
    final WorkspaceFacade workspace  = WorkspaceFacade.getInstance(deployShell);
    final Logger          logger     = deployShell.getLogger();
    
    // A new service for each run still sees the state of earlier runs, because that state lives in
    // a static map keyed by workspace.
    final JitCleanFileChangeDetectionService jitFileChangeService = 
      new JitCleanFileChangeDetectionService(workspace, logger);
    
    if (!jitFileChangeService.existWorkspaceFileStateMetadata())
    {
      _logThatCapturingInitialFileState(logger);
      // A failure here is only logged, and the clean below still runs. The service has already
      // removed any partial state, so the next run takes this branch again.
      _captureInitialFileStateAtWorkspaceLevel(jitFileChangeService, logger);
    
      _cleanEntireApplication(workspace, logger);
    }
    else // has file change metadata
    {
      _logThatCapturingFileStateChanges(logger);
      final Optional<FileChangeContent> fileChanges = 
        _captureFileStateChangesAtWorkspaceLevel(jitFileChangeService, logger);
      // An empty result means the capture failed and the baseline was removed, so nothing is known
      // about what changed and everything is cleaned.
      if (!fileChanges.isPresent())
      {
        _cleanEntireApplication(workspace, logger);
      }
      else if (_isChangedFileMafPluginsXml(fileChanges.get()))
      {
        _cleanEntireApplication(workspace, logger);
      }
      else
      {
        logger.info(() -> MobileResourceUtils.getMsg("ADF-MBL-22035"));
      }
    }
  }
  
  private boolean _isChangedFileMafPluginsXml(FileChangeContent fileChanges)
  {
    return _fileChangeAnalysis.hasFileMafPluginsXmlChanged(fileChanges);
  }
  
  /**
   * Cleans the workspace first and then each project in the order the workspace lists them. A veto
   * from the build system ends the loop and is rethrown as a DeployException with the localized
   * message.
   */
  private void _cleanEntireApplication(WorkspaceFacade workspace,
                                       Logger          logger)
    throws DeployException
  {
    final MafDeployCleaner cleaner = new MafDeployCleaner();
    
    logger.info(() -> MobileResourceUtils.getMsg("ADF-MBL-22034"));
    try
    {
      cleaner.maybeCleanWorkspace(workspace.getRawWorkspace());
      final Collection<Project> allProjects = workspace.getRawWorkspace().projects();
      for (Project project : allProjects) 
      {
        cleaner.maybeCleanProject(workspace.getRawWorkspace(), project);
      }
    }
    catch (final BuildSystemVetoException e)
    {
      final String msgId = "ADF-MBL-02065";
      final String msg = MobileResourceUtils.getMsg(msgId, e);
      throw new DeployException(msg, e);
    }
  }
  
  /**
   * Logs capture failures as a warning and does not rethrow them, so a failed baseline never
   * aborts the deploy.
   */
  private void _captureInitialFileStateAtWorkspaceLevel(JitCleanFileChangeDetectionService  workspaceMetadataMap,
                                                        Logger logger)
  {
    try
    {
      workspaceMetadataMap.captureInitialFileState();
    }
    catch (IOException|InterruptedException e)
    {
      logger.warning(() -> MobileResourceUtils.getMsg("ADF-MBL-12020", e));
    }    
  }
  
  /**
   * Returns the captured changes wrapped in an Optional. When the capture throws, it logs a
   * warning and returns empty.
   */
  private Optional<FileChangeContent> _captureFileStateChangesAtWorkspaceLevel(
    JitCleanFileChangeDetectionService workspaceMetadataMap, 
    Logger logger)
  {
    try
    {
      return Optional.of(workspaceMetadataMap.captureFileStateChanges());
    }
    catch (IOException|InterruptedException e)
    {
      logger.warning(() -> MobileResourceUtils.getMsg("ADF-MBL-12021", e));
      return Optional.empty();
    }
  }
  
  private void _logThatCapturingInitialFileState(Logger logger)
  {
    final String msgId = "ADF-MBL-22036";
    logger.info(MobileResourceUtils.getMsg(msgId));
  }
  
  private void _logThatCapturingFileStateChanges(Logger logger)
  {
    final String msgId = "ADF-MBL-22037";
    logger.info(MobileResourceUtils.getMsg(msgId));
  }
  
  private final JitCleanFileChangeAnalysis _fileChangeAnalysis = new JitCleanFileChangeAnalysis();
}
