// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeployActionProvider, a provider that adds or removes deploy wizard actions for a profile.
package oracle.jdeveloper.deploy.dt.wizard.spi;

public abstract class AbstractDeployActionProvider {
    public AbstractDeployActionProvider() {}

    protected abstract void updateActions(DeployActionsToolkit actionsToolkit, oracle.ide.model.Element element,
                                          oracle.jdeveloper.deploy.tk.spi.ToolkitContext toolkitContext,
                                          Class classOrInterface);

    protected abstract boolean shouldCreateFor(oracle.ide.model.Element element,
                                               oracle.jdeveloper.deploy.tk.spi.ToolkitContext context,
                                               Class classOrInterface);

    /** Lets this provider change the actions offered for the element, when it applies to it. */
    public void provideActions(DeployActionsToolkit actionsToolkit, oracle.ide.model.Element element,
                               oracle.jdeveloper.deploy.tk.spi.ToolkitContext toolkitContext) {
        if (shouldCreateFor(element, toolkitContext, DeployAction.class)) {
            updateActions(actionsToolkit, element, toolkitContext, DeployAction.class);
        }
    }
}
