// Stand-in for the IDE host: oracle.jdeveloper.library.ApplicationLibraryList, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class ApplicationLibraryList {
    public ApplicationLibraryList() {}
    public java.util.List getLibraryList() { return null; }
    public oracle.jdeveloper.library.JLibrary addLibrary(java.lang.String a0) { return null; }
}
