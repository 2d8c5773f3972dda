// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.panels.jar.ArchiveOptionsPanel, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt.panels.jar;

public class ArchiveOptionsPanel extends oracle.ide.panels.DefaultTraversablePanel {
    public ArchiveOptionsPanel() {}
}
