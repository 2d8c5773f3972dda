// Stand-in for the IDE host: oracle.jdeveloper.library.JProjectLibraryList, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JProjectLibraryList {
    public JProjectLibraryList() {}
}
