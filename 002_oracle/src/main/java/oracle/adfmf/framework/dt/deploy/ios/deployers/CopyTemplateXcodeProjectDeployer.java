/*
 * Copies the template Xcode project into the deployment folder, then writes the profile's settings
 * into the application plist. deployImpl builds one IosFileUtils from the workspace and the iOS
 * profile and hands it to both IosDeployer calls, so both steps work on the same file locations.
 * The copy must finish first. An IOException from the copy becomes a DeployException, and the
 * plist update is then never reached.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.io.IOException;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deploy step that copies the template Xcode project from the extension into the application's
 * deployment folder and then updates the application plist from the profile.
 */
public class CopyTemplateXcodeProjectDeployer extends AbstractDeployer {
  /**
   * The shell argument is not used here; only the sequence id goes to the superclass.
   */
  public CopyTemplateXcodeProjectDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
    // Builds its own IosFileUtils from the workspace and profile, where the other steps call
    // IosFileUtils.getInstance on the shell.
    IosFileUtils iosFiles = new IosFileUtils(deployShell.getContext().getWorkspace(), iosProfile);
    try {
      IosDeployer.copyTemplateXcodeProject(iosFiles, logger);
    } catch (IOException e) {
      // Wraps the IOException with message ADF-MBL-00021, which ends the step before the plist
      // update.
      throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00021"), e);
    }
    // The plist exists only once the template has been copied.
    IosDeployer.updatePlistConfiguration(iosProfile, iosFiles, logger);
  }
}
