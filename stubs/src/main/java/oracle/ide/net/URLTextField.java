// Stand-in for the IDE host: oracle.ide.net.URLTextField, a text field holding a URL (a file or folder is shown as its path).
package oracle.ide.net;

public class URLTextField extends javax.swing.JTextField implements java.awt.event.ActionListener {
    public URLTextField() {}
    /**
     * These four setters have empty bodies in this stub, and the three-argument constructor below
     * ignores its arguments, so nothing here configures the browse dialog: actionPerformed always
     * opens a plain Swing file chooser that starts at the field's text and filters nothing, unlike
     * the IDE field, whose own chooser these calls configure.
     */
    public void setDialogTitle(java.lang.String a0) {  }
    public void setDefaultChooserURL(java.net.URL a0) {  }
    public void clearChooseableURLFilters() {  }
    public java.net.URL getURL() { String t = getText().trim(); if (t.isEmpty()) return null; try { return t.contains(":/") ? new java.net.URL(t) : new java.io.File(t).isFile() ? oracle.ide.net.URLFactory.newFileURL(new java.io.File(t)) : oracle.ide.net.URLFactory.newDirURL(new java.io.File(t)); } catch (java.net.MalformedURLException e) { return null; } }
    public void setURL(java.net.URL url) { setText(url == null ? "" : url.toString()); }
    private oracle.ide.net.URLChooserInit _chooserInit;
    public void setChooserInit(oracle.ide.net.URLChooserInit init) { _chooserInit = init; }
    public void setFilter(oracle.ide.net.DefaultURLFilter filter) {  }
    /** The browse button: choose a file or folder and show it here (nothing to choose when the launcher plays the user). */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        if (launcher.UserInput.plays()) return;
        javax.swing.JFileChooser fc = new javax.swing.JFileChooser(getText());
        fc.setFileSelectionMode(javax.swing.JFileChooser.FILES_AND_DIRECTORIES);
        if (fc.showOpenDialog(this) == javax.swing.JFileChooser.APPROVE_OPTION) setText(fc.getSelectedFile().getPath());
    }
    public URLTextField(Object chooser, boolean a, boolean b) {  }
}
