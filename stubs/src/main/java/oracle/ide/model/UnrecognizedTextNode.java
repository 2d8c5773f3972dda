// Stand-in for the IDE host: oracle.ide.model.UnrecognizedTextNode, the node for a file no recognizer claims.
package oracle.ide.model;

public class UnrecognizedTextNode extends TextNode {
    public UnrecognizedTextNode() {}
    public UnrecognizedTextNode(java.net.URL url) { super(url); }
}
