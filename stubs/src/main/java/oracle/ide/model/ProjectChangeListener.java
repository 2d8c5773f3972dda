// Stand-in for the IDE host: oracle.ide.model.ProjectChangeListener, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class ProjectChangeListener {
    public ProjectChangeListener() {}
}
