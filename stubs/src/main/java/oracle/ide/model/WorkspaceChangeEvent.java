// Stand-in for the IDE host: oracle.ide.model.WorkspaceChangeEvent, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class WorkspaceChangeEvent {
    public WorkspaceChangeEvent() {}
}
