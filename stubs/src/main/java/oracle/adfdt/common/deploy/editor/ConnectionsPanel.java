// Stand-in for the IDE host: oracle.adfdt.common.deploy.editor.ConnectionsPanel, a plain placeholder the extension compiles against.
package oracle.adfdt.common.deploy.editor;

public class ConnectionsPanel {
    public ConnectionsPanel() {}
}
