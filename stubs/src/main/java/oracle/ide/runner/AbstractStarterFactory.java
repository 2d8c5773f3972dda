// Stand-in for the IDE host: oracle.ide.runner.AbstractStarterFactory, a plain placeholder the extension compiles against.
package oracle.ide.runner;

public class AbstractStarterFactory {
    public AbstractStarterFactory() {}
}
