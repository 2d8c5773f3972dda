// Stand-in for the IDE host: oracle.jdeveloper.library.JLibraryManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JLibraryManager {
    public JLibraryManager() {}
}
