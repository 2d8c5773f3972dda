// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.panels.jar.ArchiveOptionsPanel, the archive profile's page with the file the archive is written to.
package oracle.jdevimpl.deploy.dt.panels.jar;

public class ArchiveOptionsPanel extends oracle.ide.panels.DefaultTraversablePanel {
    private final javax.swing.JTextField _jarFile = new javax.swing.JTextField(40);
    public ArchiveOptionsPanel() {
        javax.swing.JLabel label = new javax.swing.JLabel("JAR File:");
        label.setLabelFor(_jarFile);
        add(label);
        add(_jarFile);
    }
    /** Shows the file of the profile being edited. */
    public void onEntry(oracle.ide.panels.TraversableContext tc) {
        java.net.URL jar = oracle.jdevimpl.deploy.dt.jar.ArchiveEditor.getArchiveProfile(tc).getJarURL();
        _jarFile.setText(jar == null ? "" : oracle.ide.net.URLFileSystem.getPlatformPathName(jar));
    }
    /** Keeps the file typed; an archive needs one. */
    public void onExit(oracle.ide.panels.TraversableContext tc) throws oracle.ide.panels.TraversalException {
        String path = _jarFile.getText().trim();
        if (path.isEmpty()) throw new oracle.ide.panels.TraversalException("Enter the file the archive is written to.");
        oracle.jdevimpl.deploy.dt.jar.ArchiveEditor.getArchiveProfile(tc).setJarURL(oracle.ide.net.URLFactory.newFileURL(path));
    }
}
