// Stand-in for the IDE host: oracle.ide.model.WorkspaceChangeListener, hears workspace settings changes.
package oracle.ide.model;

public interface WorkspaceChangeListener {
    default void workspacePropertiesChanged(WorkspaceChangeEvent event) {}
}
