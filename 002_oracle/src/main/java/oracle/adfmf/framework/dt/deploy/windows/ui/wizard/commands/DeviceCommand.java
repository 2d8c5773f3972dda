/*
 * Defines the deploy-to-Windows-device command, which pairs with DeviceCommandState for its saved
 * state and labels itself from a resource string that includes the profile name.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsDeployerFactory;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

public class DeviceCommand extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_WINDOWS_DEVICE = "Command.DeviceCommand";
  /**
   * Computed once when the class loads; findOrCreateCmdID reuses any id already registered under
   * this name.
   */
  public static final int CMDID_DEPLOY_TO_WINDOWS_DEVICE =
    Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_WINDOWS_DEVICE);

  public DeviceCommand() {
    // The no-argument form supplies this command's id and the device sequence id from
    // WindowsDeployerFactory, while the HashStructure form restores a saved command instead.
    super(CMDID_DEPLOY_TO_WINDOWS_DEVICE, 2,
          WindowsDeployerFactory.getDeviceDeploymentSequenceId());
  }

  public DeviceCommand(HashStructure hashStructure) {
    super(hashStructure);
  }

  public DeviceCommand(int cmdId, int contextFlag, int sequenceId) {
    super(cmdId, contextFlag, sequenceId);
  }

  protected Class<? extends DeployCommandState> getStateClass() {
    return DeviceCommandState.class;
  }

  public String getShortLabel() {
    return MobileResourceUtils.getText("APPLICATION_TO_WINDOWS_DEVICE_LABEL", 
                                       getProfileName());
  }
}
