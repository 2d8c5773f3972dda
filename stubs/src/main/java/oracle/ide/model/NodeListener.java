// Stand-in for the IDE host: oracle.ide.model.NodeListener, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class NodeListener {
    public NodeListener() {}
}
