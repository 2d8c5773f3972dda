// Stand-in for the IDE host: oracle.ide.model.Workspaces, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Workspaces {
    public Workspaces() {}
}
