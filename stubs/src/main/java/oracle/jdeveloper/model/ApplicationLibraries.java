// Stand-in for the IDE host: oracle.jdeveloper.model.ApplicationLibraries, the libraries an application (workspace) references, kept in memory per workspace.
package oracle.jdeveloper.model;

public class ApplicationLibraries {
    public ApplicationLibraries() {}
    private static final java.util.Map<oracle.ide.model.Workspace, ApplicationLibraries> INSTANCES = new java.util.WeakHashMap<>();
    private final java.util.List<oracle.jdeveloper.library.JLibrary> _references = new java.util.ArrayList<>();
    // The application libraries of a workspace (one instance per workspace; none referenced at first).
    public static synchronized oracle.jdeveloper.model.ApplicationLibraries getInstance(oracle.ide.model.Workspace a0) {
        return INSTANCES.computeIfAbsent(a0, w -> new ApplicationLibraries());
    }
    public java.util.List<oracle.jdeveloper.library.JLibrary> getLibraryReferences() { return _references; }
    private final oracle.jdeveloper.library.ApplicationLibraryList _definitions = new oracle.jdeveloper.library.ApplicationLibraryList();
    public oracle.jdeveloper.library.ApplicationLibraryList getLibraryDefinitions() { return _definitions; }
    public void setLibraryReferences(java.util.List<oracle.jdeveloper.library.JLibrary> a0) { _references.clear(); if (a0 != null) _references.addAll(a0); }
    /** References the application's library definition with that id (once). */
    public void addLibraryReference(String id) {
        for (Object o : _definitions.getLibraryList()) {
            oracle.jdeveloper.library.JLibrary l = (oracle.jdeveloper.library.JLibrary) o;
            if (id != null && id.equals(l.getID()) && !_references.contains(l)) _references.add(l);
        }
    }
}
