// Stand-in for the IDE host: oracle.jdeveloper.library.JProjectLibraryList, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JProjectLibraryList {
    public JProjectLibraryList() {}
    public oracle.jdeveloper.library.JLibrary findLibrary(java.lang.String a0) { return null; }
    public oracle.jdeveloper.library.JLibrary addLibrary(java.lang.String a0) { return null; }
    public java.lang.Object getLibraryList() { return null; }
    public java.lang.Object findLibrary(java.lang.Object a0) { return null; }
}
