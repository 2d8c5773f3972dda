/*
 * A deploy command that builds an IPA package from an application profile. It is identified by a
 * command id registered under a fixed name. Its saved state class is DeployToIosPackageCmdState,
 * and its short label carries the profile name.
 */
package oracle.adfmf.framework.dt.deploy.ios.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.ios.deployers.IosDeployerFactory;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

/**
 * Deploy command that builds an iOS application package (IPA) from an application profile;
 * it is saved and restored through CommandIOProvider.
 */
public class DeployToIosPackageCmd extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_IOS_PACKAGE = "Command.DeployToIosPackageCmd";
  /**
   * Looked up or created by name once, when the class is initialised, and shared by every
   * instance.
   */
  public static final int CMDID_DEPLOY_TO_IOS_PACKAGE = Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_IOS_PACKAGE);

  public DeployToIosPackageCmd() {
    // Passes the shared package command id, the type value 2, and the package deployment sequence
    // id from IosDeployerFactory.
    super(CMDID_DEPLOY_TO_IOS_PACKAGE,
          2,
          IosDeployerFactory.getPackageDeploymentSequenceId());
  }

  /**
   * Rebuilds a command from its saved hash, as CommandIOProvider.read does.
   */
  public DeployToIosPackageCmd(HashStructure hashStructure) {
    super(hashStructure);
  }

  /**
   * Lets a caller choose the id, type and sequence instead of the package defaults.
   */
  public DeployToIosPackageCmd(int cmdId, int type, int sequence) {
    super(cmdId, type, sequence);
  }

  @Override
  protected Class<? extends DeployCommandState> getStateClass() {
    return DeployToIosPackageCmdState.class;
  }

  @Override
  public String getShortLabel() {
    // The profile name is inserted into the localised label.
    return MobileResourceUtils.getText("APPLICATION_TO_IOS_PACKAGE_LABEL", getProfileName());
  }
}
