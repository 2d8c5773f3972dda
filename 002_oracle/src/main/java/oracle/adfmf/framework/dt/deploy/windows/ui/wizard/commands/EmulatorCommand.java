/*
 * Defines the deploy-to-Windows-emulator command, which is paired with EmulatorCommandState for
 * its persisted state and labelled by a resource string filled with the profile name.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsDeployerFactory;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

public class EmulatorCommand extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_WINDOWS_EMULATOR = "Command.EmulatorCommand";
  public static final int CMDID_DEPLOY_TO_WINDOWS_EMULATOR =
    Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_WINDOWS_EMULATOR);

  public EmulatorCommand() {
    // A fresh command gets this command id and the emulator sequence id from
    // WindowsDeployerFactory, while a command read back from a HashStructure takes the other
    // constructor.
    super(CMDID_DEPLOY_TO_WINDOWS_EMULATOR, 2,
          WindowsDeployerFactory.getEmulatorDeploymentSequenceId());
  }

  public EmulatorCommand(HashStructure hashStructure) {
    super(hashStructure);
  }

  public EmulatorCommand(int cmdId, int contextFlag, int sequenceId) {
    super(cmdId, contextFlag, sequenceId);
  }

  public String getShortLabel() {
    return MobileResourceUtils.getText("APPLICATION_TO_WINDOWS_EMULATOR_LABEL", 
                                       getProfileName());
  }

  protected Class<? extends DeployCommandState> getStateClass() {
    return EmulatorCommandState.class;
  }
}
