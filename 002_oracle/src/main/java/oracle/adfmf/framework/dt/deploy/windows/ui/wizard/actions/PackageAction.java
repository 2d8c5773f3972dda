/*
 * Offers building a Windows package as a deploy action. The constructor creates a PackageCommand
 * carrying the caller's context and sets it as the action's command. The typed getter returns it
 * as a PackageCommand, so callers need no cast.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.actions;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.PackageCommand;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction;

public class PackageAction extends DeployAction {

	public PackageAction(final Context context) {
		final DeployCommand cmd = new PackageCommand();
		cmd.setContext(context);
		this.setDeployCommand(cmd);
	}

	/*
	 * Typed getter for the underlying command
	 */
	@Override
	public PackageCommand getDeployCommand() {
		final DeployCommand cmd = super.getDeployCommand();
		// The assert is active only with assertions enabled. Otherwise a command of another type
		// is caught by the cast below, which throws ClassCastException.
		assert (cmd instanceof PackageCommand);
		return (PackageCommand)cmd;
	}

	public String getDescription() {
		return MobileResourceUtils.getText("DEPLOY_TO_WINDOWS_PACKAGE_DESC");
	}

	public String getShortLabel() {
		return MobileResourceUtils.getText("DEPLOY_TO_WINDOWS_PACKAGE_SHORT_LABEL");
	}	
}
