/*
 * Writes an info-level log entry when an iOS deployment starts: deployImpl takes the logger, the
 * iOS framework profile and the workspace from the DeployShell, resolves the workspace's name, and
 * formats message ADF-MBL-21001 with it.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.banners;

import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.deployers.IosDeployerFactory;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class IosDeploymentStartingBanner extends AbstractDeployer {
  
  /**
   * The factory's sequence id enum is reduced to its int value, which is the form AbstractDeployer
   * takes.
   */
  public IosDeploymentStartingBanner(IosDeployerFactory.IosFrameworkDeployerSequenceIds deployerSequenceId) {
    super(deployerSequenceId.getInt());
  }
 
  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
  
    /*
     * This deployer simply logs the beginning of the
     * deployment, naming the workspace and the
     * deployment profile being used.
     */
    
    Logger logger = deployShell.getLogger();
    McIosFrameworkProfile profile = 
      IosDeployUtil.getMcIosFrameworkProfile(deployShell);
    Workspace workspace = deployShell.getContext().getWorkspace();
    String workspaceName = McAppUtils.getWorkspaceName(workspace);
    // The workspace name is passed as the first message argument and the profile name as the
    // second.
    String msg =
      MobileResourceUtils.getMsg("ADF-MBL-21001", workspaceName, profile.getName());

    logger.info(msg);
  }
}
