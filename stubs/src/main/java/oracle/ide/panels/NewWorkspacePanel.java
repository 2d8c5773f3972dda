// Stand-in for the IDE host: oracle.ide.panels.NewWorkspacePanel, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class NewWorkspacePanel {
    public NewWorkspacePanel() {}
}
