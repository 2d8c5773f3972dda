// Stand-in for the IDE host: oracle.bali.xml.metadata.XmlKey, names an element (with its path) or an attribute of an element.
package oracle.bali.xml.metadata;

public class XmlKey {
    protected oracle.bali.xml.grammar.QualifiedName _elementQName;
    protected oracle.bali.xml.grammar.QualifiedName _attributeQName;
    // The element path from an ancestor down to the element; null means the element alone.
    protected java.util.List<oracle.bali.xml.grammar.QualifiedName> _elementQNamePath;

    public XmlKey() {}

    // ELEMENT_NODE for an element key, ATTRIBUTE_NODE for an attribute key.
    public short getNodeType() {
        return _attributeQName != null ? org.w3c.dom.Node.ATTRIBUTE_NODE : org.w3c.dom.Node.ELEMENT_NODE;
    }

    // The local name of the attribute (attribute key) or of the element.
    public String getLocalName() {
        oracle.bali.xml.grammar.QualifiedName q = _attributeQName != null ? _attributeQName : _elementQName;
        return q == null ? null : q.getName();
    }

    public oracle.bali.xml.grammar.QualifiedName getElementQName() { return _elementQName; }

    public oracle.bali.xml.grammar.QualifiedName getAttributeQName() { return _attributeQName; }

    // The element path of the key, ending with its element.
    public java.util.List<oracle.bali.xml.grammar.QualifiedName> getElementQNamePath() {
        if (_elementQNamePath != null) return _elementQNamePath;
        return _elementQName == null ? java.util.Collections.<oracle.bali.xml.grammar.QualifiedName>emptyList() : java.util.Collections.singletonList(_elementQName);
    }
    /** The namespace of the element (or of the attribute, for an attribute key). */
    public String getNamespace() { oracle.bali.xml.grammar.QualifiedName q = _attributeQName != null ? _attributeQName : _elementQName; return q == null ? null : q.getNamespace(); }
}
