// Stand-in for the IDE host: oracle.ide.model.Node, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Node {
    public Node() {}
}
