// Stand-in for the IDE host: oracle.ide.model.UnrecognizedTextNode, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class UnrecognizedTextNode {
    public UnrecognizedTextNode() {}
}
