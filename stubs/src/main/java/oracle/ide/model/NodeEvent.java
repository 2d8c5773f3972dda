// Stand-in for the IDE host: oracle.ide.model.NodeEvent, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class NodeEvent {
    public NodeEvent() {}
}
