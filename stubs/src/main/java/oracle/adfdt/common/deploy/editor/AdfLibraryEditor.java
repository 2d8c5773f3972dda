// Stand-in for the IDE host: oracle.adfdt.common.deploy.editor.AdfLibraryEditor, a plain placeholder the extension compiles against.
package oracle.adfdt.common.deploy.editor;

public class AdfLibraryEditor extends oracle.jdevimpl.deploy.dt.jar.ArchiveEditor {
    public AdfLibraryEditor() {}
    public AdfLibraryEditor(String title, oracle.jdeveloper.deploy.jar.ArchiveProfile profile, oracle.ide.Context context) { super(title, profile, context); }
    /** The archive's pages plus the library pages: dependencies, connections, archive dependencies, validation. */
    protected oracle.ide.panels.Navigable[] getNavigables() {
        java.util.List<oracle.ide.panels.Navigable> navs = new java.util.ArrayList<>(java.util.Arrays.asList(super.getNavigables()));
        navs.add(new oracle.ide.panels.Navigable("Library Dependencies", LibDepsPanel.class));
        navs.add(new oracle.ide.panels.Navigable("Connections", ConnectionsPanel.class));
        navs.add(new oracle.ide.panels.Navigable("Archive Dependencies", oracle.jdevimpl.deploy.dt.panels.jar.ArchiveDepsPanel.class));
        navs.add(new oracle.ide.panels.Navigable("Validation", ValidationPanel.class));
        return navs.toArray(new oracle.ide.panels.Navigable[0]);
    }
}
