// Stand-in for the IDE host: oracle.ide.model.DependencyConfiguration, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class DependencyConfiguration {
    public DependencyConfiguration() {}
}
