/*
 * Defines the deploy-to-Windows-local-machine command, which keeps its persisted settings in
 * LocalMachineCommandState and builds its short label from a resource string with the profile name
 * inserted.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsDeployerFactory;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

public class LocalMachineCommand extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_WINDOWS_LOCAL_MACHINE = "Command.LocalMachineCommand";
  public static final int CMDID_DEPLOY_TO_WINDOWS_LOCAL_MACHINE =
    Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_WINDOWS_LOCAL_MACHINE);

  public LocalMachineCommand() {
    // New commands take this id and the local-machine sequence id from WindowsDeployerFactory,
    // whereas commands restored from a saved HashStructure use the HashStructure constructor.
    super(CMDID_DEPLOY_TO_WINDOWS_LOCAL_MACHINE, 2,
          WindowsDeployerFactory.getLocalMachineDeploymentSequenceId());
  }

  public LocalMachineCommand(HashStructure hashStructure) {
    super(hashStructure);
  }

  public LocalMachineCommand(int cmdId, int contextFlag, int sequenceId) {
    super(cmdId, contextFlag, sequenceId);
  }

  protected Class<? extends DeployCommandState> getStateClass() {
    return LocalMachineCommandState.class;
  }

  public String getShortLabel() {
    return MobileResourceUtils.getText("APPLICATION_TO_WINDOWS_LOCAL_LABEL", 
                                       getProfileName());
  }


}
