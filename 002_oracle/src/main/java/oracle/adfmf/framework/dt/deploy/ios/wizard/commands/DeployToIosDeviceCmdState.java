/*
 * Saved state of DeployToIosDeviceCmd. It keeps the superclass fields and names the device command
 * as its owner, for building from a hash or empty.
 */
package oracle.adfmf.framework.dt.deploy.ios.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * State saved for DeployToIosDeviceCmd; getCommandClass must stay in step with
 * DeployToIosDeviceCmd.getStateClass.
 */
public class DeployToIosDeviceCmdState extends AppProfileDeployCmdState {
  public DeployToIosDeviceCmdState() {
    super();
  }

  public DeployToIosDeviceCmdState(HashStructure hashStructure) {
    super(hashStructure);
  }

  /**
   * Must return the device command class, matching its getStateClass.
   */
  protected Class<? extends DeployCommand> getCommandClass() {
    return DeployToIosDeviceCmd.class;
  }
}
