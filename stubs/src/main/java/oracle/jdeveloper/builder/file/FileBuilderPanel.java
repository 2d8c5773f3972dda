// Stand-in for the IDE host: oracle.jdeveloper.builder.file.FileBuilderPanel, the wizard page for a new file's name and directory.
package oracle.jdeveloper.builder.file;

public class FileBuilderPanel extends oracle.jdeveloper.wizard.common.BaliWizardPanel {
    private final javax.swing.JTextField _fileField = new javax.swing.JTextField(30);
    private final oracle.ide.net.URLTextField _directoryField = new oracle.ide.net.URLTextField();
    private final javax.swing.JButton _browseButton = new javax.swing.JButton("Browse...");
    public FileBuilderPanel() { setLayout(new java.awt.GridBagLayout()); java.awt.Insets i = new java.awt.Insets(2, 2, 2, 2); add(new javax.swing.JLabel("File Name:"), new java.awt.GridBagConstraints(0, 0, 1, 1, 0, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, i, 0, 0)); add(_fileField, new java.awt.GridBagConstraints(1, 0, 2, 1, 1, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, i, 0, 0)); add(new javax.swing.JLabel("Directory:"), new java.awt.GridBagConstraints(0, 1, 1, 1, 0, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, i, 0, 0)); add(_directoryField, new java.awt.GridBagConstraints(1, 1, 1, 1, 1, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, i, 0, 0)); add(_browseButton, new java.awt.GridBagConstraints(2, 1, 1, 1, 0, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, i, 0, 0)); }
    public javax.swing.JTextField getFileField() { return _fileField; }
    public javax.swing.JTextField getDirectoryField() { return _directoryField; }
    public javax.swing.JButton getBrowseButton() { return _browseButton; }
    public void setBrowseButtonLabel(String label) { _browseButton.setText(label); }
    public void setLayoutOrientation(int orientation) {}
    public void resetURLCache() {}
    /** The file the fields name: directory plus file name. */
    public java.net.URL getFileURL() throws oracle.ide.panels.TraversalException { java.net.URL dir = _directoryField.getURL(); String name = _fileField.getText().trim(); if (dir == null) throw new oracle.ide.panels.TraversalException("No directory"); if (name.isEmpty()) throw new oracle.ide.panels.TraversalException("No file name"); java.net.URL u = oracle.ide.net.URLFactory.newURL(dir, name); if (oracle.ide.net.URLFileSystem.exists(u)) throw new oracle.ide.panels.TraversalException("The file " + name + " exists already."); return u; }
    public void onEntry(oracle.jdeveloper.wizard.common.BaliWizardState state) { if (state instanceof FileBuilderModel) { FileBuilderModel m = (FileBuilderModel) state; _fileField.setText(m.getFileName() == null ? "" : m.getFileName()); _directoryField.setURL(m.getDirectory()); } }
    public boolean validateAndWriteToState(oracle.jdeveloper.wizard.common.BaliWizardState state) { try { FileBuilderModel m = (FileBuilderModel) state; m.setFileName(_fileField.getText()); m.setURL(getFileURL()); return true; } catch (oracle.ide.panels.TraversalException e) { e.showMessageDialog(this); return false; } }
}
