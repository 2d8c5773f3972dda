/*
 * Defines the deploy-to-Windows-package command, which stores its settings through
 * PackageCommandState and names itself with a resource string that carries the profile name.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsDeployerFactory;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

public class PackageCommand extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_WINDOWS_PACKAGE = "Command.PackageCommand";
  public static final int CMDID_DEPLOY_TO_WINDOWS_PACKAGE =
    Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_WINDOWS_PACKAGE);

  public PackageCommand() {
    // A newly created command uses this id and the package sequence id from
    // WindowsDeployerFactory, while saved commands are rebuilt through the HashStructure
    // constructor.
    super(CMDID_DEPLOY_TO_WINDOWS_PACKAGE, 2,
          WindowsDeployerFactory.getPackageDeploymentSequenceId());
  }

  public PackageCommand(HashStructure hashStructure) {
    super(hashStructure);
  }

  public PackageCommand(int cmdId, int contextFlag, int sequenceId) {
    super(cmdId, contextFlag, sequenceId);
  }

  public String getShortLabel() {
    return MobileResourceUtils.getText("APPLICATION_TO_WINDOWS_PACKAGE_LABEL", 
                                       getProfileName());
  }

  protected Class<? extends DeployCommandState> getStateClass() {
    return PackageCommandState.class;
  }
}
