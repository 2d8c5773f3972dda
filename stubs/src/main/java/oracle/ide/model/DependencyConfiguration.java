// Stand-in for the IDE host: oracle.ide.model.DependencyConfiguration, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class DependencyConfiguration {
    public DependencyConfiguration() {}
    public static oracle.ide.model.DependencyConfiguration getInstance(oracle.ide.model.Project a0) { return null; }
    public java.util.List<oracle.ide.model.Dependable> getDependencyList() { return null; }
    public java.util.List<oracle.ide.model.Dependable> getAllDependenciesList() { return null; }
    public void removeDependency(oracle.ide.model.Dependable a0) {  }
    public void addDependency(oracle.ide.model.Dependable a0) {  }
}
