// Stand-in for the IDE host: oracle.jdeveloper.library.JLibraryNode, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JLibraryNode {
    public JLibraryNode() {}
}
