/*
 * Gets the file helper for the shell and asks IosDeployer to write the iOS strings files from the
 * XLIFF resources, logging through the shell's logger.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that turns the application's XLIFF string resources into the iOS strings files of
 * the Xcode project and the Settings.bundle.
 */
public class StringResourceDeployer extends AbstractDeployer {
  public StringResourceDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    IosFileUtils iosFiles = IosFileUtils.getInstance(deployShell);
    IosDeployer.deployIosStringResources(iosFiles, deployShell.getLogger());
  }
}
