// Stand-in for the IDE host: oracle.ide.model.NodeListener, hears a node's open/save/close.
package oracle.ide.model;

public interface NodeListener {
    default void nodeOpened(NodeEvent event) {}
    default void nodeSaved(NodeEvent event) {}
    default void nodeClosed(NodeEvent event) {}
}
