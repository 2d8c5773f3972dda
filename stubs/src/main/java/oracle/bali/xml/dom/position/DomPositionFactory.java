// Stand-in for the IDE host: oracle.bali.xml.dom.position.DomPositionFactory, makes DomPositions relative to a node.
package oracle.bali.xml.dom.position;

public class DomPositionFactory {
    public DomPositionFactory() {}
    public static DomPosition inside(org.w3c.dom.Node container) { return new DomPosition(container, null); }
    public static DomPosition before(org.w3c.dom.Node n) { return new DomPosition(n.getParentNode(), n); }
    public static DomPosition after(org.w3c.dom.Node n) { return new DomPosition(n.getParentNode(), n.getNextSibling()); }
    public static DomPosition beforeFirstChildOrInside(org.w3c.dom.Node container) { return new DomPosition(container, container.getFirstChild()); }
    public static DomPosition createInsideOrAfterPosition(org.w3c.dom.Node n) { return n.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE || n.getNodeType() == org.w3c.dom.Node.DOCUMENT_NODE ? inside(n) : after(n); }
}
