// Stand-in for the IDE host: oracle.jdeveloper.library.JLibraryAdapter, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JLibraryAdapter {
    public JLibraryAdapter() {}
}
