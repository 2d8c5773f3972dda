// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectLibraries, a project's libraries and JDK (plain: none are configured outside the host).
package oracle.jdeveloper.model;

public class JProjectLibraries {
    public JProjectLibraries() {}
    /** The project's library settings (plain: no libraries beyond those added). */
    public static oracle.jdeveloper.model.JProjectLibraries getInstance(oracle.ide.model.Project a0) { return new JProjectLibraries(); }
    public oracle.jdeveloper.library.JDK getJDK() { return null; }
    public oracle.jdeveloper.library.JProjectLibraryList getProjectLibraryList() { return null; }
    public void setProjectLibraryList(oracle.jdeveloper.library.JProjectLibraryList a0) {  }
    public void setJDK(oracle.jdeveloper.library.JDK a0) {  }
    public void addLibrary(java.lang.String a0) {  }
    public oracle.jdeveloper.library.JLibrary[] getLibraries() { return new oracle.jdeveloper.library.JLibrary[0]; }
}
