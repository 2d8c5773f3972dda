/*
 * Saved state of DeployToIosPackageCmd. It keeps the superclass fields and names the package
 * command as its owner, for building from a hash or empty.
 */
package oracle.adfmf.framework.dt.deploy.ios.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * State saved for DeployToIosPackageCmd; getCommandClass must stay in step with
 * DeployToIosPackageCmd.getStateClass.
 */
public class DeployToIosPackageCmdState extends AppProfileDeployCmdState {
  public DeployToIosPackageCmdState() {
    super();
  }

  public DeployToIosPackageCmdState(HashStructure hashStructure) {
    super(hashStructure);
  }

  /**
   * Must return the package command class, matching its getStateClass.
   */
  protected Class<? extends DeployCommand> getCommandClass() {
    return DeployToIosPackageCmd.class;
  }
}
