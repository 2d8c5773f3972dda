// Stand-in for the IDE host: oracle.ide.model.Project, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Project {
    public Project() {}
}
