// Stand-in for the IDE host: oracle.bali.xml.metadata.ImmutableXmlKey, an element or attribute key that does not change.
package oracle.bali.xml.metadata;

public class ImmutableXmlKey extends XmlKey {
    public ImmutableXmlKey() {}
    public ImmutableXmlKey(oracle.bali.xml.grammar.QualifiedName element, oracle.bali.xml.grammar.QualifiedName attribute) { _elementQName = element; _attributeQName = attribute; }
    public static ImmutableXmlKey createElementKey(oracle.bali.xml.grammar.QualifiedName element) { return new ImmutableXmlKey(element, null); }
    // A key of the last element of the path, keeping the path.
    public static ImmutableXmlKey createElementKey(oracle.bali.xml.grammar.QualifiedName[] path) { return createKey(java.util.Arrays.asList(path), null); }
    public static ImmutableXmlKey createAttributeKey(java.util.List<oracle.bali.xml.grammar.QualifiedName> path, oracle.bali.xml.grammar.QualifiedName attribute) { return createKey(path, attribute); }
    public static ImmutableXmlKey createAttributeKey(oracle.bali.xml.grammar.QualifiedName element, oracle.bali.xml.grammar.QualifiedName attribute) { return new ImmutableXmlKey(element, attribute); }
    private static ImmutableXmlKey createKey(java.util.List<oracle.bali.xml.grammar.QualifiedName> path, oracle.bali.xml.grammar.QualifiedName attribute) {
        ImmutableXmlKey k = new ImmutableXmlKey(path.isEmpty() ? null : path.get(path.size() - 1), attribute);
        if (path.size() > 1) k._elementQNamePath = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(path));
        return k;
    }
    public static ImmutableXmlKey createElementKey(String namespace, String localName) { return new ImmutableXmlKey(oracle.bali.xml.grammar.QualifiedName.getQualifiedName(namespace, localName), null); }
    /** The key of an element or attribute node (an attribute key names its owner element too). */
    public static ImmutableXmlKey createKey(org.w3c.dom.Node node) { if (node instanceof org.w3c.dom.Attr) { org.w3c.dom.Element owner = ((org.w3c.dom.Attr) node).getOwnerElement(); return new ImmutableXmlKey(owner == null ? null : oracle.bali.xml.dom.util.DomUtils.getQualifiedName(owner), oracle.bali.xml.grammar.QualifiedName.getQualifiedName(node.getNamespaceURI(), oracle.bali.xml.dom.util.DomUtils.getLocalName(node))); } return new ImmutableXmlKey(oracle.bali.xml.dom.util.DomUtils.getQualifiedName(node), null); }
    public boolean equals(Object o) { return o instanceof XmlKey && java.util.Objects.equals(_elementQName, ((XmlKey) o).getElementQName()) && java.util.Objects.equals(_attributeQName, ((XmlKey) o).getAttributeQName()) && getElementQNamePath().equals(((XmlKey) o).getElementQNamePath()); }
    public int hashCode() { return java.util.Objects.hash(_elementQName, _attributeQName); }
    public static ImmutableXmlKey createAttributeKey(oracle.bali.xml.grammar.QualifiedName element, String attributeName) { return new ImmutableXmlKey(element, oracle.bali.xml.grammar.QualifiedName.getQualifiedName(null, attributeName)); }
}
