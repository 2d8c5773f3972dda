/*
 * Installs the built app on the iOS simulator during a deploy outside a run or debug session. It
 * builds IosFileUtils for the workspace and profile and passes both to DeployToSimulatorUtil. Any
 * exception from the install is rethrown as a DeployException with message ADF-MBL-01032, keeping
 * the original as its cause.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.io.IOException;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.DeployToSimulatorUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.runner.IosStarter;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class SimulatorDeployer extends AbstractDeployer {
  public SimulatorDeployer(int deploySequence) {
    super(deploySequence);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    final Logger logger = deployShell.getLogger();
    if (MobileRunnerUtils.isRunDebugContext(deployShell.getContext())) {
      // In a run/debug context the simulator deploy is left to the runner; only switch the
      // simulator quick deploy mode to full deploy mode here.
      IosStarter.IosSimulatorQuickDeployMode.setFullDeployMode();
      return;
    }
    McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
    IosFileUtils iosFiles = new IosFileUtils(deployShell.getContext().getWorkspace(), iosProfile);
    // The catch covers MobileException, IOException and unchecked exceptions alike; each is
    // wrapped so the deploy shell sees a single failure type.
    try {

      _deployToSimulator(logger, iosProfile, iosFiles);
    } catch (Exception e) {
      final String msgId = "ADF-MBL-01032"; // NOI18N
      String msg = MobileResourceUtils.getMsg(msgId);
      throw new DeployException(msg, e);
    }
  }


  private void _deployToSimulator(Logger logger, McIosFrameworkProfile iosProfile, IosFileUtils iosFiles) throws MobileException,
                                                                                                        IOException {
    // A new DeployToSimulatorUtil is made for each call, so this class keeps no state between
    // deploys.
    DeployToSimulatorUtil deployToSimulatorUtil = new DeployToSimulatorUtil();
    deployToSimulatorUtil.deployToSimulator(logger, iosProfile, iosFiles);
  }

}
