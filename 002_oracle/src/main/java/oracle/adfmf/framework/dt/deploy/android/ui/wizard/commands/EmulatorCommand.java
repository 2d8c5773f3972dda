/*
 * Deploy command that sends a mobile application to the Android emulator, labelled with its
 * deployment profile name and backed by EmulatorCommandState.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

public class EmulatorCommand extends McAppProfileDeployCommand {  
  public static final String CMDNAME_DEPLOY_TO_ANDROID_EMULATOR = "Command.EmulatorCommand";
  /**
   * Resolved from the command name once, at class initialization, and shared by every instance
   * made with the no-argument constructor.
   */
  public static final int CMDID_DEPLOY_TO_ANDROID_EMULATOR = Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_ANDROID_EMULATOR);

  public EmulatorCommand() {
    super(CMDID_DEPLOY_TO_ANDROID_EMULATOR, 
          2, 
          AndroidDeployerFactory.getEmulatorDeploymentSequenceId());
  }

  /**
   * Rebuilds the command from a stored hash; CommandIOProvider.read uses this when the saved class
   * name is EmulatorCommand.
   */
  public EmulatorCommand(HashStructure hashStructure) {
    super(hashStructure);
  }

  public EmulatorCommand(int cmdId, int type, int sequence) {
    super(cmdId, type, sequence);
  }

  @Override
  public String getShortLabel() {
    return MobileResourceUtils.getText("APPLICATION_TO_ANDROID_EMULATOR_LABEL",getProfileName());
  }

  protected Class<? extends DeployCommandState> getStateClass() {
    return EmulatorCommandState.class;
  }

}
