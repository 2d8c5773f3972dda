// Stand-in for the IDE host: javax.ide.extension.ElementName, a namespace-qualified XML element name.
package javax.ide.extension;

public class ElementName {
    private final String namespace, localName;
    public ElementName(String namespace, String localName) { this.namespace = namespace == null ? "" : namespace; this.localName = localName; }
    public String getNamespaceURI() { return namespace; }
    public String getLocalName() { return localName; }
    public boolean equals(Object o) { return o instanceof ElementName && ((ElementName) o).namespace.equals(namespace) && ((ElementName) o).localName.equals(localName); }
    public int hashCode() { return namespace.hashCode() * 31 + localName.hashCode(); }
    public String toString() { return "{" + namespace + "}" + localName; }
    public static ElementName of(org.w3c.dom.Element e) { return new ElementName(e.getNamespaceURI(), e.getLocalName() != null ? e.getLocalName() : e.getTagName()); }
}
