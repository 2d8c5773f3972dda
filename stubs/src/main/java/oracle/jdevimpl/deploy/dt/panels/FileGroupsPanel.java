// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.panels.FileGroupsPanel, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt.panels;

public class FileGroupsPanel extends oracle.ide.panels.DefaultTraversablePanel {
    public FileGroupsPanel() {}
}
