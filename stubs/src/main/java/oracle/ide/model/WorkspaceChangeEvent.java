// Stand-in for the IDE host: oracle.ide.model.WorkspaceChangeEvent, a change in a workspace's settings.
package oracle.ide.model;

public class WorkspaceChangeEvent extends oracle.javatools.data.StructureChangeEvent {
    private final String key;
    public WorkspaceChangeEvent(Workspace workspace, String key) { super(workspace); this.key = key; }
    public Workspace getWorkspace() { return (Workspace) getSource(); }
    public String getPropertyKey() { return key; }
}
