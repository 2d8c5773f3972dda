// Stand-in for the IDE host: oracle.ide.model.WorkspaceChangeEvent, a change in a workspace's settings.
package oracle.ide.model;

public class WorkspaceChangeEvent extends oracle.javatools.data.StructureChangeEvent {
    public WorkspaceChangeEvent(Workspace workspace, oracle.javatools.data.ChangeInfo[] details) { super(workspace, details); }
    public Workspace getWorkspace() { return (Workspace) getSource(); }
}
