/*
 * Logs an informational notice during deployment when the profile does not enable every iPad
 * screen orientation, because in that case iPad multitasking is disabled by the deployment
 * options. The step adds at most one log line and does not stop the deploy itself.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * A class used to warn the user that multi tasking has been disabled on the iPad
 * using the deployment options.
 */
public class IpadMultitaskingDisabledWarningDeployer extends AbstractDeployer {
  public IpadMultitaskingDisabledWarningDeployer(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    Logger logger = deployShell.getLogger();
    McIosFrameworkProfile profile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);

    boolean enabledAllIpadOrientations = IosDeployUtil.isEnabledAllIpadScreenOrientations(profile);
    if (!enabledAllIpadOrientations) {
       _logNotificationThatIpadMultitaskingIsDisabled(logger);
    }
  }

  private void _logNotificationThatIpadMultitaskingIsDisabled(Logger logger) {
    // ADF-MBL-21006 is resolved through MobileResourceUtils into the localized text that is logged
    // at INFO.
    final String msgId = "ADF-MBL-21006"; // NOI18N
    logger.info(MobileResourceUtils.getMsg(msgId));
  }
}
