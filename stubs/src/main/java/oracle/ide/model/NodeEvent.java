// Stand-in for the IDE host: oracle.ide.model.NodeEvent, a node was opened, saved or closed.
package oracle.ide.model;

public class NodeEvent extends java.util.EventObject {
    public NodeEvent(Node node) { super(node); }
    public Node getNode() { return (Node) getSource(); }
}
