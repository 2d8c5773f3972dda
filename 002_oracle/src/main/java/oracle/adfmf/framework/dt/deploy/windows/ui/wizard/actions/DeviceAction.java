/*
 * Offers deployment to a Windows device as a deploy action. The constructor pairs a new
 * DeviceCommand with the caller's context. The overriding getter hands back that same command
 * already typed, so callers need no cast.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.actions;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.DeviceCommand;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction;

public class DeviceAction extends DeployAction {

	public DeviceAction(final Context context) {
		final DeployCommand cmd = new DeviceCommand();
		cmd.setContext(context);
		this.setDeployCommand(cmd);
	}

	/*
	 * Typed getter for the underlying command
	 */
	@Override
	public DeviceCommand getDeployCommand() {
		final DeployCommand cmd = super.getDeployCommand();
		// The assert only runs when assertions are enabled. Without them, a command of another
		// type set on the action fails at the cast below with a ClassCastException.
		assert (cmd instanceof DeviceCommand);
		return (DeviceCommand)cmd;
	}

	public String getDescription() {
		return MobileResourceUtils.getText("DEPLOY_TO_WINDOWS_DEVICE_DESC");
	}

	public String getShortLabel() {
		return MobileResourceUtils.getText("DEPLOY_TO_WINDOWS_DEVICE_SHORT_LABEL");
	}	
}
