/*
 * Sends the files of a partial deploy to an application already installed on the mobile target.
 * sendAppFilesToInstalledApplication logs an info message, writes a manifest into the quick-deploy
 * folder using the ManifestBuilder stored for this deploy shell, and then runs the command line
 * the subclass builds from that manifest path through ExecWrapper and ToolExecutionFacade. Any
 * exception along the way is rethrown as a DeployException with message ADF-MBL-02062, naming the
 * application archive.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig;

import java.nio.file.Path;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.common.util.exec.ToolExecutionFacade;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.ManifestBuilderStorageService;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.ManifestBuilder;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Sends partial application files to an application in the installation area on the Mobile target.
 */
public abstract class PartialDeploymentApplicationFileSender {

  public PartialDeploymentApplicationFileSender() {
    super();
  }

  public void sendAppFilesToInstalledApplication(final DeployShell deployShell,
                                                 final DeployFileUtils fileUtils) throws DeployException {
    try {
      final Logger logger = deployShell.getLogger();
      _logInfoMessage(logger);

      final Path quickDeployFolderPath = fileUtils.getQuickDeployFolderPath();

      // The manifest has to be written before the tool runs, because the command list is built
      // from the path that _writeManifestFile returns.
      final Path manifestFilePath = _writeManifestFile(deployShell, quickDeployFolderPath);
      _sendFilesToInstalledApplicationOnMobileTarget(deployShell, manifestFilePath, logger);
    }
    catch (Exception e) {
      final String msgId = "ADF-MBL-02062";
      final ApplicationArchiveName appArchiveName = fileUtils.getApplicationArchiveName();
      final String msg = MobileResourceUtils.getMsg(msgId, appArchiveName.toString(), e.getMessage());
      throw new DeployException(msg, e);
    }
  }

  /**
   * Subclasses build the tool command line and receive the manifest file path to use in it.
   */
  protected abstract CommandListBuilder getPatchConfigCommandListBuilder(DeployShell deployShell,
                                                                         Path manifestFilePath) throws DeployException;

  private void _sendFilesToInstalledApplicationOnMobileTarget(final DeployShell deployShell,
                                                              final Path manifestFilePath,
                                                              final Logger logger) throws Exception {
    final CommandListBuilder commandListBuilder = getPatchConfigCommandListBuilder(deployShell, manifestFilePath);
    final ExecWrapper execWrapper = new ExecWrapper(commandListBuilder);
    // The executor is given the deploy shell's logger, so the tool run is logged alongside the
    // deploy messages.
    execWrapper.setLogger(logger);
    final ToolExecutionFacade executionFacade = new ToolExecutionFacade.Builder(execWrapper).build();
    executionFacade.executeTool(logger);
  }

  private void _logInfoMessage(final Logger logger) {
    final String msgId = "ADF-MBL-22033";
    logger.info(MobileResourceUtils.getMsg(msgId));
  }

  // Creates the manifest file and returns its location.
  private Path _writeManifestFile(final DeployShell deployShell,
                                  final Path targetFolderPath) throws Exception {
    // The builder is fetched through the storage service instance for this deploy shell; its
    // writeManifestFile call writes into the given folder and returns the new file's path.
    final ManifestBuilder manifestBuilder =
      ManifestBuilderStorageService.getInstance(deployShell).getManifestBuilder();
    return manifestBuilder.writeManifestFile(targetFolderPath);
  }
}
