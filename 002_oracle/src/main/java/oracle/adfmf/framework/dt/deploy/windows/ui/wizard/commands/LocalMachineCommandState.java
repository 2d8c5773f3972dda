/*
 * Holds saved state for LocalMachineCommand, constructed empty or from a HashStructure;
 * getCommandClass names LocalMachineCommand, the reverse of LocalMachineCommand.getStateClass.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

public class LocalMachineCommandState extends AppProfileDeployCmdState {
  public LocalMachineCommandState(HashStructure hashStructure) {
    super(hashStructure);
  }

  public LocalMachineCommandState() {
    super();
  }


  protected Class<? extends DeployCommand> getCommandClass() {
    return LocalMachineCommand.class;
  }

}
