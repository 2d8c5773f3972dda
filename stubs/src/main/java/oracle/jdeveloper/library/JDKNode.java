// Stand-in for the IDE host: oracle.jdeveloper.library.JDKNode, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JDKNode {
    public JDKNode() {}
}
