/*
 * A deploy command that deploys an application profile to the iOS simulator. It is identified by a
 * command id registered under a fixed name. Its saved state class is DeployToIosEmulatorCmdState,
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
 * Deploy command that deploys an application profile to the iOS simulator;
 * it is saved and restored through CommandIOProvider.
 */
public class DeployToIosEmulatorCmd extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_IOS_EMULATOR = "Command.DeployToIosEmulatorCmd";
  /**
   * Looked up or created by name once, when the class is initialised, and shared by every
   * instance.
   */
  public static final int CMDID_DEPLOY_TO_IOS_EMULATOR = Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_IOS_EMULATOR);

  public DeployToIosEmulatorCmd() {
    // Passes the shared simulator command id, the type value 2, and the simulator deployment
    // sequence id from IosDeployerFactory.
    super(CMDID_DEPLOY_TO_IOS_EMULATOR,
          2,
          IosDeployerFactory.getEmulatorDeploymentSequenceId());
  }

  /**
   * Rebuilds a command from its saved hash, as CommandIOProvider.read does.
   */
  public DeployToIosEmulatorCmd(HashStructure hashStructure) {
    super(hashStructure);
  }

  /**
   * Lets a caller choose the id, type and sequence instead of the simulator defaults.
   */
  public DeployToIosEmulatorCmd(int cmdId, int type, int sequence) {
    super(cmdId, type, sequence);
  }

  @Override
  protected Class<? extends DeployCommandState> getStateClass() {
    return DeployToIosEmulatorCmdState.class;
  }

  @Override
  public String getShortLabel() {
    // The profile name is inserted into the localised label.
    return MobileResourceUtils.getText("APPLICATION_TO_IOS_SIMULATOR_LABEL", getProfileName());
  }
}
