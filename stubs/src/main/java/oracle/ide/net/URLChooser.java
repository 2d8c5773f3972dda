// Stand-in for the IDE host: oracle.ide.net.URLChooser, a Swing panel that keeps the chosen URL.
package oracle.ide.net;

public class URLChooser extends javax.swing.JPanel {
    public URLChooser() {}
    /**
     * The mode is ignored in this stub, whereas the IDE's chooser applies it to what may be
     * selected.
     */
    public void setSelectionMode(int a0) {}
    /**
     * Ignored here too; the IDE's chooser applies the scope it is given.
     */
    public void setSelectionScope(int a0) {}
    public void removeShortcutButtons() {}
    public void clearChooseableURLFilters() {}
    private java.net.URL _selected;
    public java.net.URL getSelectedURL() { return _selected; }
    public void setSelectedURL(java.net.URL a0) { _selected = a0; }
    /**
     * The roots are ignored here, so the Swing chooser opens at its default folder; the IDE's
     * chooser offers these roots.
     */
    public void setRoots(java.net.URL[] a0) {}
    public void setURLFilter(oracle.ide.net.DefaultURLFilter a0) { _filter = a0; }
    public void setURLFilter(oracle.ide.net.URLFilter a0) { _filter = a0; }
    private oracle.ide.net.URLFilter _filter;
    /**
     * Ignored in this stub, whereas the IDE's chooser acts on this flag.
     */
    public void setShowJarsAsDirs(boolean a0) {}
    private oracle.ide.dialogs.DialogRunnerCallback _callback;
    // Called with the dialog before it is shown (a chooser shown here is a plain Swing file chooser, so it is kept only).
    public void setDialogRunnerCallback(oracle.ide.dialogs.DialogRunnerCallback callback) { _callback = callback; }
    // Shows a Swing file chooser (when the launcher plays the user: its file-name field) and keeps the chosen file's URL.
    /** Shows the dialog with a title (the title is only shown). */
    public int showOpenDialog(java.awt.Component parent, String title) { return showOpenDialog(parent); }
    public int showOpenDialog(java.awt.Component parent) {
        if (launcher.UserInput.plays()) return enterFileName();
        javax.swing.JFileChooser fc = new javax.swing.JFileChooser();
        final oracle.ide.net.URLFilter f = _filter;
        if (f != null) fc.setFileFilter(new javax.swing.filechooser.FileFilter() {
            public boolean accept(java.io.File file) { return file.isDirectory() || f.accept(URLFactory.newFileURL(file)); }
            public String getDescription() { return f.getDescription(); }
        });
        int r = fc.showOpenDialog(parent);
        if (r == javax.swing.JFileChooser.APPROVE_OPTION) _selected = URLFactory.newFileURL(fc.getSelectedFile());
        return r;
    }
    /** The launcher's user types the file's path into the chooser's file-name field (File name=PATH), then OK or Cancel; a file the filter refuses is not chosen. */
    private int enterFileName() {
        javax.swing.JPanel p = new javax.swing.JPanel();
        javax.swing.JLabel label = new javax.swing.JLabel("File name:");
        URLTextField name = new URLTextField();
        if (_selected != null) name.setText(URLFileSystem.getPlatformPathName(_selected));
        label.setLabelFor(name);
        p.add(label);
        p.add(name);
        if (!launcher.UserInput.enterDialog(p) || name.getURL() == null) return javax.swing.JFileChooser.CANCEL_OPTION;
        if (_filter != null && !_filter.accept(name.getURL())) { System.out.println("not accepted by the chooser (" + _filter.getDescription() + "): " + name.getText()); return javax.swing.JFileChooser.CANCEL_OPTION; }
        _selected = name.getURL();
        return javax.swing.JFileChooser.APPROVE_OPTION;
    }
}
