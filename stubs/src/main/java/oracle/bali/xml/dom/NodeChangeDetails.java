// Stand-in for the IDE host: oracle.bali.xml.dom.NodeChangeDetails, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom;

public class NodeChangeDetails {
    public NodeChangeDetails() {}
}
