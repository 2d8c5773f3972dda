// Stand-in for the IDE host: oracle.bali.xml.dom.util.DomUtils, a plain placeholder the extension compiles against.
package oracle.bali.xml.dom.util;

public class DomUtils {
    public DomUtils() {}

    // Declares a namespace prefix on the element (an xmlns:prefix attribute).
    public static void addXmlns(org.w3c.dom.Element element, String prefix, String namespace) {
        element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefix, namespace);
    }
    public static boolean isElement(org.w3c.dom.Node n) { return n != null && n.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE; }
    public static String getLocalName(org.w3c.dom.Node n) { return n == null ? null : n.getLocalName() != null ? n.getLocalName() : n.getNodeName(); }
    /** The child elements of parent with the qualified name. */
    public static java.util.List<org.w3c.dom.Element> getNamedChildElements(org.w3c.dom.Element parent, oracle.bali.xml.grammar.QualifiedName name) { java.util.List<org.w3c.dom.Element> l = new java.util.ArrayList<>(); if (parent == null) return l; for (org.w3c.dom.Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) if (isElement(c) && java.util.Objects.equals(name.getName(), getLocalName(c)) && java.util.Objects.equals(emptyToNull(name.getNamespace()), emptyToNull(c.getNamespaceURI()))) l.add((org.w3c.dom.Element) c); return l; }
    private static String emptyToNull(String s) { return s == null || s.isEmpty() ? null : s; }
    /** The first child element of parent with the namespace and local name, or null. */
    public static org.w3c.dom.Element getNamedChild(org.w3c.dom.Node parent, String namespace, String localName) { if (!(parent instanceof org.w3c.dom.Element)) { if (parent instanceof org.w3c.dom.Document) { org.w3c.dom.Element r = ((org.w3c.dom.Document) parent).getDocumentElement(); return r != null && localName.equals(getLocalName(r)) && java.util.Objects.equals(emptyToNull(namespace), emptyToNull(r.getNamespaceURI())) ? r : null; } return null; } java.util.List<org.w3c.dom.Element> l = getNamedChildElements((org.w3c.dom.Element) parent, oracle.bali.xml.grammar.QualifiedName.getQualifiedName(namespace, localName)); return l.isEmpty() ? null : l.get(0); }
    public static org.w3c.dom.Element getNamedChild(org.w3c.dom.traversal.DocumentTraversal traversal, org.w3c.dom.Node parent, String namespace, String localName) { return getNamedChild(parent, namespace, localName); }
    public static oracle.bali.xml.grammar.QualifiedName getQualifiedName(org.w3c.dom.Node n) { return oracle.bali.xml.grammar.QualifiedName.getQualifiedName(n.getNamespaceURI(), getLocalName(n)); }
    /** The text of the node's text children, or null when it has none. */
    public static String getTextNodeValue(org.w3c.dom.Node n) { StringBuilder sb = null; for (org.w3c.dom.Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) if (c.getNodeType() == org.w3c.dom.Node.TEXT_NODE || c.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) { if (sb == null) sb = new StringBuilder(); sb.append(c.getNodeValue()); } return sb == null ? null : sb.toString(); }
    public static void insertNodeAtPosition(oracle.bali.xml.dom.position.DomPosition position, org.w3c.dom.Node node) { position.insert(node); }
    public static void setAttribute(org.w3c.dom.Element e, String namespace, String name, String value) { if (value == null) e.removeAttributeNS(namespace, name); else e.setAttributeNS(namespace, name, value); }
    /** Sets the text of the named child element, creating it when missing. */
    public static void setNamedChildValue(org.w3c.dom.Element parent, String namespace, String localName, String value) { org.w3c.dom.Element c = getNamedChild(parent, namespace, localName); if (c == null) { String prefix = parent.getPrefix(); c = parent.getOwnerDocument().createElementNS(namespace, prefix == null ? localName : prefix + ":" + localName); parent.appendChild(c); } c.setTextContent(value); }
}
