/*
 * Registers the Windows deployment actions in the deploy wizard. For a WindowsProfile element it
 * adds the local-machine and package actions, both built from the IDE context, and removes the
 * generic deploy-to-file action. shouldCreateFor accepts only WindowsProfile elements, so the type
 * check in updateActions repeats that condition.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.wizard.spi;

import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.actions.LocalMachineAction;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.actions.PackageAction;
import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployActionProvider;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class ActionProvider extends AbstractDeployActionProvider {
    protected void updateActions(DeployActionsToolkit actionsToolkit,
                                 Element element,
                                 ToolkitContext toolkitContext,
                                 Class classOrInterface) {
        if (element instanceof WindowsProfile) {
            // For Local Machine
            actionsToolkit.putAction("Command.LocalMachineCommand", new LocalMachineAction(toolkitContext.getIdeContext()));
            actionsToolkit.putAction("Command.PackageCommand", new PackageAction(toolkitContext.getIdeContext()));
            // Dropping the generic deploy-to-file entry keeps it from being offered alongside the
            // Windows-specific package command.
            actionsToolkit.removeAction("Deployment.deployToFile");
        }
    }

    protected boolean shouldCreateFor(Element element, ToolkitContext context, Class classOrInterface) {
        return (element instanceof WindowsProfile);
    }
}
