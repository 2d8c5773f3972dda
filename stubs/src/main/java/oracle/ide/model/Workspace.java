// Stand-in for the IDE host: oracle.ide.model.Workspace, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Workspace {
    public Workspace() {}
}
