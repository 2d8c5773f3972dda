// Stand-in for the IDE host: oracle.ide.panels.NewWorkspacePanel, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class NewWorkspacePanel extends javax.swing.JPanel {
    public NewWorkspacePanel() {}
    public static java.net.URL getDefaultWorkspaceDirURL() { return null; }
    public static java.lang.String getDefaultWorkspaceFileName(java.net.URL a0) { return null; }
    public boolean validatePanel() { return false; }
    public void setDirectoryPrompt(java.lang.String a0) {  }
    public void setFilePrompt(java.lang.String a0) {  }
    public NewWorkspacePanel(boolean a, boolean b, boolean c) {  }
    private final oracle.ide.component.NewFilePanel _newFilePanel = new oracle.ide.component.NewFilePanel();
    public oracle.ide.component.NewFilePanel getNewFilePanel() { return _newFilePanel; }
}
