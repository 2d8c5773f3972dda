/*
 * Deploy step that pushes the application's files into an app already installed on the simulator.
 * It hands the work to IosPartialDeployAppFileSender, passing the shell and that shell's
 * IosFileUtils. The constructor's sequence id sets where the step runs in the deployment.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick;

import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.IosDeployerFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.IosPartialDeployAppFileSender;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class SendAppFilesToSimulatorDeployer extends AbstractDeployer {

    public SendAppFilesToSimulatorDeployer(IosDeployerFactory.IosFrameworkDeployerSequenceIds deployerSequenceId) {
      super(deployerSequenceId.getInt());
    }

  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {

    IosFileUtils fileUtils = IosFileUtils.getInstance(deployShell);

    // A new sender is created for each deployment, and nothing is caught here, so any exception
    // from the sender reaches the caller.
    IosPartialDeployAppFileSender fileSender = new IosPartialDeployAppFileSender();
    fileSender.sendAppFilesToInstalledApplication(deployShell, fileUtils);

  }

}
