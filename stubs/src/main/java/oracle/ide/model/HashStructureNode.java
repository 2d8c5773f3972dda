// Stand-in for the IDE host: oracle.ide.model.HashStructureNode, a node that keeps settings (the base of workspaces and projects).
package oracle.ide.model;

public class HashStructureNode extends Node {
    public HashStructureNode() {}
    public HashStructureNode(java.net.URL url) { super(url); }
}
