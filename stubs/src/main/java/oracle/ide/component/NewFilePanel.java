// Stand-in for the IDE host: oracle.ide.component.NewFilePanel, a file's folder and name fields.
package oracle.ide.component;

public class NewFilePanel extends oracle.ide.panels.DefaultTraversablePanel implements java.beans.VetoableChangeListener {
    private final javax.swing.JTextField directoryField = new oracle.ide.net.URLTextField();
    private final javax.swing.JTextField fileNameField = new javax.swing.JTextField();
    private boolean interactive = true;
    public NewFilePanel() {
        String[] labels = { "Directory", "File Name" };
        javax.swing.JTextField[] fields = { directoryField, fileNameField };
        for (int i = 0; i < 2; i++) { javax.swing.JLabel l = new javax.swing.JLabel(labels[i] + ":"); l.setLabelFor(fields[i]); add(l); add(fields[i]); }
    }
    public void setDirectoryURL(java.net.URL url) { directoryField.setText(url == null ? "" : oracle.ide.net.URLFileSystem.getPlatformPathName(url)); }
    public void setFileName(java.lang.String name) { fileNameField.setText(name == null ? "" : name); }
    public String getFileName() { return fileNameField.getText().trim(); }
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
        return getFileName().isEmpty() ? d : oracle.ide.net.URLFactory.newURL(d, getFileName());
    }
    /** Called when the dialog closes with OK; a panel vetoes to keep it open. */
    public void vetoableChange(java.beans.PropertyChangeEvent evt) throws java.beans.PropertyVetoException {}
}
