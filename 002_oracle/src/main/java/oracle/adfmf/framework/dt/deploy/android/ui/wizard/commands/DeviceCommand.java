/*
 * Deploy command that sends a mobile application to an Android device, labelled with its
 * deployment profile name and backed by DeviceCommandState.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

public class DeviceCommand extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_ANDROID_DEVICE = "Command.DeviceCommand";
  /**
   * Obtained once, when the class is initialized, from the command name, so every instance built
   * by the no-argument constructor shares this ID.
   */
  public static final int CMDID_DEPLOY_TO_ANDROID_DEVICE = Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_ANDROID_DEVICE);

  public DeviceCommand() {
    super(CMDID_DEPLOY_TO_ANDROID_DEVICE, 
          2, 
          AndroidDeployerFactory.getDeviceDeploymentSequenceId());
  }

  /**
   * Restores a command from a saved hash, as CommandIOProvider.read does when the stored class
   * name matches this class.
   */
  public DeviceCommand(HashStructure hashStructure) {
    super(hashStructure);
  }

  public DeviceCommand(int cmdId, int type, int sequence) {
    super(cmdId, type, sequence);
  }

  @Override
  protected Class<? extends DeployCommandState> getStateClass() {
    return DeviceCommandState.class;
  }

  @Override
  public String getShortLabel() {
    return MobileResourceUtils.getText("APPLICATION_TO_ANDROID_DEVICE_LABEL",getProfileName());
  }
}
