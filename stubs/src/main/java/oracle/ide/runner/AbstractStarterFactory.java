// Stand-in for the IDE host: oracle.ide.runner.AbstractStarterFactory, decides whether it starts a run process and makes its starter.
package oracle.ide.runner;

public abstract class AbstractStarterFactory {
    public AbstractStarterFactory() {}

    public abstract String getName();

    /** A cookie (non-null) when this factory starts the process for the node; reasons against it go to errors. */
    public abstract Object canStart(RunProcess runProcess, oracle.ide.model.Node node, java.util.List errors);

    public abstract Starter createStarter(RunProcess runProcess, oracle.ide.model.Node node, Object cookie);

    public oracle.ide.model.Displayable getDisplayable(RunProcess runProcess, oracle.ide.Context context,
                                                      oracle.ide.model.Node node, Object cookie) {
        return null;
    }
}
