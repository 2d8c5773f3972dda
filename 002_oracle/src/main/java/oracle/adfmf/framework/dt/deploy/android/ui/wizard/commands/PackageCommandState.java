/*
 * Persisted state of the Android package deploy command. It starts empty or is restored from a
 * saved HashStructure, and it links itself to PackageCommand through getCommandClass.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands;

import oracle.adfmf.framework.dt.deploy.cmd.AppProfileDeployCmdState;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommand;

/**
 * State saved for PackageCommand; getCommandClass must stay in step with
 * PackageCommand.getStateClass.
 */
public class PackageCommandState extends AppProfileDeployCmdState {
  public PackageCommandState() {
    super();
  }

  public PackageCommandState(HashStructure hashStructure) {
    super(hashStructure);
  }

  protected Class<? extends DeployCommand> getCommandClass() {
    return PackageCommand.class;
  }
}
