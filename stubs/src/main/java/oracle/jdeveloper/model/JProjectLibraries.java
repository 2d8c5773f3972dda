// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectLibraries, a project's libraries and JDK (plain: none are configured outside the host).
package oracle.jdeveloper.model;

public class JProjectLibraries {
    public JProjectLibraries() {}
    /** The project's library settings (plain: no libraries beyond those added). */
    private static final java.util.Map<oracle.ide.model.Project, JProjectLibraries> INSTANCES = new java.util.WeakHashMap<>();
    private oracle.jdeveloper.library.JProjectLibraryList _list = new oracle.jdeveloper.library.JProjectLibraryList();
    public static synchronized oracle.jdeveloper.model.JProjectLibraries getInstance(oracle.ide.model.Project a0) { return a0 == null ? new JProjectLibraries() : INSTANCES.computeIfAbsent(a0, p -> new JProjectLibraries()); }
    public oracle.jdeveloper.library.JDK getJDK() { return null; }
    public oracle.jdeveloper.library.JProjectLibraryList getProjectLibraryList() { return _list; }
    public void setProjectLibraryList(oracle.jdeveloper.library.JProjectLibraryList a0) { if (a0 != null) _list = a0; }
    public void setJDK(oracle.jdeveloper.library.JDK a0) {  }
    public void addLibrary(java.lang.String a0) {  }
    public oracle.jdeveloper.library.JLibrary[] getLibraries() { return new oracle.jdeveloper.library.JLibrary[0]; }
}
