// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectLibraries, a project's libraries and JDK (the JDK's name kept in the project's settings; none set: the default JDK).
package oracle.jdeveloper.model;

public class JProjectLibraries {
    public JProjectLibraries() { this(null); }
    private JProjectLibraries(oracle.ide.model.Project project) { _project = project; }
    private final oracle.ide.model.Project _project;
    private oracle.jdeveloper.library.JDK _jdk;
    /** The project's library settings (plain: no libraries beyond those added). */
    private static final java.util.Map<oracle.ide.model.Project, JProjectLibraries> INSTANCES = new java.util.WeakHashMap<>();
    private oracle.jdeveloper.library.JProjectLibraryList _list = new oracle.jdeveloper.library.JProjectLibraryList();
    public static synchronized oracle.jdeveloper.model.JProjectLibraries getInstance(oracle.ide.model.Project a0) { return a0 == null ? new JProjectLibraries() : INSTANCES.computeIfAbsent(a0, JProjectLibraries::new); }
    public oracle.jdeveloper.library.JDK getJDK() {
        String name = _jdk == null && _project != null ? _project.getProperty("jdk") : null;
        if (name != null) _jdk = oracle.jdeveloper.library.JLibraryManager.findJDK(name);
        return _jdk != null ? _jdk : oracle.jdeveloper.library.JLibraryManager.getDefaultJDK();
    }
    public oracle.jdeveloper.library.JProjectLibraryList getProjectLibraryList() { return _list; }
    public void setProjectLibraryList(oracle.jdeveloper.library.JProjectLibraryList a0) { if (a0 != null) _list = a0; }
    public void setJDK(oracle.jdeveloper.library.JDK a0) { _jdk = a0; if (_project != null && a0 != null) _project.setProperty("jdk", a0.getName()); }
    public void addLibrary(java.lang.String a0) {  }
    public oracle.jdeveloper.library.JLibrary[] getLibraries() { return new oracle.jdeveloper.library.JLibrary[0]; }
}
