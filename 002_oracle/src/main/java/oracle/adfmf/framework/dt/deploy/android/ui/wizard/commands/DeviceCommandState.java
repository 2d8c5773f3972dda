/*
 * Persisted state of the Android device deploy command. It starts empty or is restored from a
 * saved HashStructure, and it links itself to DeviceCommand through getCommandClass.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * State saved for DeviceCommand; getCommandClass must stay in step with
 * DeviceCommand.getStateClass.
 */
public class DeviceCommandState extends AppProfileDeployCmdState {
  public DeviceCommandState() {
    super();
  }

  public DeviceCommandState(HashStructure hashStructure) {
    super(hashStructure);
  }

  protected Class<? extends DeployCommand> getCommandClass() {
    return DeviceCommand.class;
  }
}
