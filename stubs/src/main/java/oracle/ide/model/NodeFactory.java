// Stand-in for the IDE host: oracle.ide.model.NodeFactory, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class NodeFactory {
    public NodeFactory() {}
}
