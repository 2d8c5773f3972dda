// Stand-in for the IDE host: oracle.jdeveloper.library.ApplicationLibraryList, the library definitions of an application (in memory).
package oracle.jdeveloper.library;

public class ApplicationLibraryList {
    private final java.util.List<JLibrary> _libraries = new java.util.ArrayList<>();
    public ApplicationLibraryList() {}
    public java.util.List getLibraryList() { return _libraries; }
    /** A new library definition of that name (its id). */
    public oracle.jdeveloper.library.JLibrary addLibrary(java.lang.String a0) { JLibrary l = new JLibraryAdapter(a0); _libraries.add(l); return l; }
}
