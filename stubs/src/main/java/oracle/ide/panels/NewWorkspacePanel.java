// Stand-in for the IDE host: oracle.ide.panels.NewWorkspacePanel, the new-application page: a folder and a .jws file name, defaulting to USER_DIR/mywork/ApplicationN.
package oracle.ide.panels;

public class NewWorkspacePanel extends javax.swing.JPanel {
    public NewWorkspacePanel() { add(_newFilePanel); }
    /** The folder of the next new application: USER_DIR/mywork/ApplicationN, the first N not in use. */
    public static java.net.URL getDefaultWorkspaceDirURL() {
        java.io.File mywork = new java.io.File(oracle.ide.Ide.getUserHomeDirectory(), "mywork");
        int n = 1;
        while (new java.io.File(mywork, "Application" + n).exists()) n++;
        return oracle.ide.net.URLFactory.newDirURL(new java.io.File(mywork, "Application" + n));
    }
    /** The application file name for a folder: the folder's name + .jws. */
    public static java.lang.String getDefaultWorkspaceFileName(java.net.URL a0) { return oracle.ide.net.URLFileSystem.getFileName(a0).replaceAll("/$", "") + ".jws"; }
    /** Valid when a folder and a .jws file name are given. */
    public boolean validatePanel() {
        return !_newFilePanel.getDirectoryField().getText().trim().isEmpty() && _newFilePanel.getFileName().endsWith(".jws");
    }
    public void setDirectoryPrompt(java.lang.String a0) {  }
    public void setFilePrompt(java.lang.String a0) {  }
    public NewWorkspacePanel(boolean a, boolean b, boolean c) { this(); }
    private final oracle.ide.component.NewFilePanel _newFilePanel = new oracle.ide.component.NewFilePanel();
    public oracle.ide.component.NewFilePanel getNewFilePanel() { return _newFilePanel; }
}
