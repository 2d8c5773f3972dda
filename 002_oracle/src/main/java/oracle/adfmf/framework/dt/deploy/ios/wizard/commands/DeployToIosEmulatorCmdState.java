/*
 * Saved state of DeployToIosEmulatorCmd. It keeps the superclass fields and names the simulator
 * command as its owner, for building from a hash or empty.
 */
package oracle.adfmf.framework.dt.deploy.ios.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * State saved for DeployToIosEmulatorCmd; getCommandClass must stay in step with
 * DeployToIosEmulatorCmd.getStateClass.
 */
public class DeployToIosEmulatorCmdState extends AppProfileDeployCmdState {
  public DeployToIosEmulatorCmdState() {
    super();
  }

  public DeployToIosEmulatorCmdState(HashStructure hashStructure) {
    super(hashStructure);
  }

  /**
   * Must return the simulator command class, matching its getStateClass.
   */
  protected Class<? extends DeployCommand> getCommandClass() {
    return DeployToIosEmulatorCmd.class;
  }
}
