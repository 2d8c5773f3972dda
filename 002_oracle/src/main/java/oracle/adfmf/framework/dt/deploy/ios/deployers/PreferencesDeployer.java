/*
 * Gets the file helper for the shell and asks IosDeployer to write the Settings.bundle preference
 * files, logging through the shell's logger.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that creates the application's Settings.bundle preference files from the
 * preferences in maf-application.xml and the features.
 */
public class PreferencesDeployer extends AbstractDeployer {
  public PreferencesDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    IosFileUtils iosFiles = IosFileUtils.getInstance(deployShell);
    IosDeployer.createIosPreferenceFiles(iosFiles, deployShell.getLogger());
  }
}
