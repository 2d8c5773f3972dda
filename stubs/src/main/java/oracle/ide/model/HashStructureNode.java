// Stand-in for the IDE host: oracle.ide.model.HashStructureNode, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class HashStructureNode {
    public HashStructureNode() {}
}
