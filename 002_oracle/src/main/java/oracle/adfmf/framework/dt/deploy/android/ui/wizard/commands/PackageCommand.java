/*
 * Deploy command that packages a mobile application for Android, labelled with its deployment
 * profile name and backed by PackageCommandState.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.wizard.commands;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.cmd.DeployCommandState;

public class PackageCommand extends McAppProfileDeployCommand {
  public static final String CMDNAME_DEPLOY_TO_ANDROID_PACKAGE = "Command.PackageCommand";
  /**
   * Computed once, at class initialization, from the command name; every instance built by the
   * no-argument constructor reuses it.
   */
  public static final int CMDID_DEPLOY_TO_ANDROID_PACKAGE = Ide.findOrCreateCmdID(CMDNAME_DEPLOY_TO_ANDROID_PACKAGE);
 
  public PackageCommand() {
    super(CMDID_DEPLOY_TO_ANDROID_PACKAGE, 
          2, 
          AndroidDeployerFactory.getPackageDeploymentSequenceId());
  }

  /**
   * Recreates the command from its saved hash; CommandIOProvider.read calls this when the stored
   * class name is PackageCommand.
   */
  public PackageCommand(HashStructure hashStructure) {
    super(hashStructure);
  }

  public PackageCommand(int cmdId, int type, int sequence) {
    super(cmdId, type, sequence);
  }

  @Override
  public String getShortLabel() {
    return MobileResourceUtils.getText("APPLICATION_TO_ANDROID_PACKAGE_LABEL",getProfileName());
  }

  protected Class<? extends DeployCommandState> getStateClass() {
    return PackageCommandState.class;
  }

}
