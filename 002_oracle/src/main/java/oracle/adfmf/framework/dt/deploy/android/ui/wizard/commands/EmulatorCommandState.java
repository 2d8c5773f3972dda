/*
 * Persisted state of the Android emulator deploy command. It starts empty or is restored from a
 * saved HashStructure, and it links itself to EmulatorCommand through getCommandClass.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * State saved for EmulatorCommand; getCommandClass must stay in step with
 * EmulatorCommand.getStateClass.
 */
public class EmulatorCommandState extends AppProfileDeployCmdState {
  public EmulatorCommandState() {
    super();
  }

  public EmulatorCommandState(HashStructure hashStructure) {
    super(hashStructure);
  }

  protected Class<? extends DeployCommand> getCommandClass() {
    return EmulatorCommand.class;
  }
}
