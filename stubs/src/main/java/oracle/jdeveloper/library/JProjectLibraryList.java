// Stand-in for the IDE host: oracle.jdeveloper.library.JProjectLibraryList, the libraries defined in a project (in memory).
package oracle.jdeveloper.library;

/**
 * Lookup gives the first library whose name equals the argument, else null.
 */
public class JProjectLibraryList {
    private final java.util.List<JLibrary> _libraries = new java.util.ArrayList<>();
    public JProjectLibraryList() {}
    public oracle.jdeveloper.library.JLibrary findLibrary(java.lang.String a0) { for (JLibrary l : _libraries) if (l.getName() != null && l.getName().equals(a0)) return l; return null; }
    public oracle.jdeveloper.library.JLibrary addLibrary(java.lang.String a0) { JLibrary l = new JLibraryAdapter(a0); _libraries.add(l); return l; }
    public java.lang.Object getLibraryList() { return _libraries; }
    public java.lang.Object findLibrary(java.lang.Object a0) { return a0 instanceof String ? findLibrary((String) a0) : null; }
}
