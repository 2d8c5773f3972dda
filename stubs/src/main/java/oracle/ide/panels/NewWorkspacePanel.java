// Stand-in for the IDE host: oracle.ide.panels.NewWorkspacePanel, the new-application page: a folder and a .jws file name (labelled with the prompts given), defaulting to USER_DIR/mywork/ApplicationN; an application file that exists is refused.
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
    /** Valid when a folder and a .jws file name are given, of an application file that does not exist yet. */
    public boolean validatePanel() {
        if (_newFilePanel.getDirectoryField().getText().trim().isEmpty() || !_newFilePanel.getFileName().endsWith(".jws")) return false;
        java.io.File f = new java.io.File(_newFilePanel.getDirectoryField().getText().trim(), _newFilePanel.getFileName());
        if (!f.exists()) return true;
        oracle.javatools.dialogs.MessageDialog.error(this, "The application " + f + " already exists. Enter another directory or application name.", "Create Application", null);
        return false;
    }
    /** The folder field's label. */
    public void setDirectoryPrompt(java.lang.String a0) { _prompt(true, a0); }
    /** The file name field's label. */
    public void setFilePrompt(java.lang.String a0) { _prompt(false, a0); }
    private void _prompt(boolean directory, String prompt) {
        for (java.awt.Component c : _newFilePanel.getComponents())
            if (c instanceof javax.swing.JLabel && (((javax.swing.JLabel) c).getLabelFor() == _newFilePanel.getDirectoryField()) == directory) ((javax.swing.JLabel) c).setText(prompt + ":");
    }
    public NewWorkspacePanel(boolean a, boolean b, boolean c) { this(); }
    private final oracle.ide.component.NewFilePanel _newFilePanel = new oracle.ide.component.NewFilePanel();
    public oracle.ide.component.NewFilePanel getNewFilePanel() { return _newFilePanel; }
}
