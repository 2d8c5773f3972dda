// Stand-in for the IDE host: oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider, builds the deploy wizard's summary tree for the commands a provider accepts.
package oracle.jdeveloper.deploy.dt.wizard.spi;

public abstract class AbstractDeploySummaryProvider {
    public AbstractDeploySummaryProvider() {}

    /** The summary tree for the command, or null when this provider does not accept it. */
    public javax.swing.tree.TreeNode createSummary(oracle.jdeveloper.deploy.cmd.DeployCommand deployCommand,
                                                   oracle.jdeveloper.deploy.tk.spi.ToolkitContext context,
                                                   oracle.ide.panels.TraversableContext tc,
                                                   oracle.jdeveloper.deploy.spi.Cookie cookie) {
        if (!shouldCreateFor(deployCommand, context, cookie)) return null;
        return buildSummary(deployCommand, tc, cookie);
    }

    protected abstract boolean shouldCreateFor(oracle.jdeveloper.deploy.cmd.DeployCommand deployCommand,
                                               oracle.jdeveloper.deploy.tk.spi.ToolkitContext context,
                                               oracle.jdeveloper.deploy.spi.Cookie cookie);

    protected abstract javax.swing.tree.TreeNode buildSummary(oracle.jdeveloper.deploy.cmd.DeployCommand deployCommand,
                                                              oracle.ide.panels.TraversableContext tc,
                                                              oracle.jdeveloper.deploy.spi.Cookie cookie);

    /** The profile type the summary is for. */
    public abstract Class<?> getTypeForNarrow();
}
