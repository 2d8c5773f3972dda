// Stand-in for the IDE host: oracle.bali.xml.dom.NodeChangeDetails, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom;

public class NodeChangeDetails {
    public NodeChangeDetails() {}
    public java.util.Set<org.w3c.dom.Node> getRemovedNodes() { return new java.util.HashSet<org.w3c.dom.Node>(); }
    public static final String NO_DETAILS_AVAILABLE = "NO_DETAILS_AVAILABLE";
    public java.util.Set<org.w3c.dom.Node> getAddedNodes() { return null; }
}
