// Stand-in for the IDE host: oracle.ide.component.NewFilePanel, a plain placeholder the extension compiles against.
package oracle.ide.component;

public class NewFilePanel extends oracle.ide.panels.DefaultTraversablePanel implements java.beans.VetoableChangeListener {
    private final javax.swing.JTextField directoryField = new oracle.ide.net.URLTextField();
    private String fileName = "";
    private boolean interactive = true;
    public NewFilePanel() {}
    public void setDirectoryURL(java.net.URL url) { directoryField.setText(url == null ? "" : oracle.ide.net.URLFileSystem.getPlatformPathName(url)); }
    public void setFileName(java.lang.String name) { fileName = name == null ? "" : name; }
    public String getFileName() { return fileName; }
    public void setInteractiveMode(boolean interactive) { this.interactive = interactive; }
    /** The folder field (its text is a platform path). */
    public javax.swing.JTextField getDirectoryField() { return directoryField; }
    private final javax.swing.JButton browseButton = new javax.swing.JButton("Browse...");
    /** The button beside the folder field that picks a folder. */
    public javax.swing.JButton getBrowseButton() { return browseButton; }
    /** The file in the chosen folder. */
    public java.net.URL getFileURL() throws oracle.ide.panels.TraversalException {
        String dir = directoryField.getText().trim();
        if (dir.isEmpty()) return null;
        java.net.URL d = oracle.ide.net.URLFactory.newDirURL(dir);
        return fileName.isEmpty() ? d : oracle.ide.net.URLFactory.newURL(d, fileName);
    }
    /** Called when the dialog closes with OK; a panel vetoes to keep it open. */
    public void vetoableChange(java.beans.PropertyChangeEvent evt) throws java.beans.PropertyVetoException {}
}
