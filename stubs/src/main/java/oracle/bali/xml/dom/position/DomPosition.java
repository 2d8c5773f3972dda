// Stand-in for the IDE host: oracle.bali.xml.dom.position.DomPosition, a place in a DOM: inside a container, before a child (or at the end).
package oracle.bali.xml.dom.position;

public class DomPosition {
    private final org.w3c.dom.Node container, before;
    public DomPosition(org.w3c.dom.Node container, org.w3c.dom.Node before) { this.container = container; this.before = before; }
    public org.w3c.dom.Node getContainer() { return container; }
    public org.w3c.dom.Node getContainerNode() { return container; }
    public org.w3c.dom.Node getNodeAfter() { return before; }
    public void insert(org.w3c.dom.Node n) {
        if (n.getOwnerDocument() != null && container.getOwnerDocument() != null && n.getOwnerDocument() != container.getOwnerDocument()
            && !(container instanceof org.w3c.dom.Document))
            n = container.getOwnerDocument().importNode(n, true);
        container.insertBefore(n, before);
    }
}
