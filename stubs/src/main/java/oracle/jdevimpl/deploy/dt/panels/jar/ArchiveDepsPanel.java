// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.panels.jar.ArchiveDepsPanel, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt.panels.jar;

public class ArchiveDepsPanel {
    public ArchiveDepsPanel() {}
}
