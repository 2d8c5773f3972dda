// Stand-in for the IDE host: oracle.bali.xml.grammar.Grammar, the types and elements that one schema (one target namespace) defines.
package oracle.bali.xml.grammar;

public class Grammar {
    public Grammar() {}
    private final java.util.List<org.w3c.dom.Document> _schemas = new java.util.ArrayList<>();
    private String _namespace;
    public Grammar(String namespace) { _namespace = namespace; }
    public String getNamespace() { return _namespace; }
    public void addSchema(org.w3c.dom.Document schema) { _schemas.add(schema); }
    /** The named top-level simple or complex type, or null. */
    public Type getTypeByName(String name) { for (org.w3c.dom.Document d : _schemas) for (org.w3c.dom.Node c = d.getDocumentElement().getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof org.w3c.dom.Element && name.equals(((org.w3c.dom.Element) c).getAttribute("name"))) { String l = c.getLocalName(); if ("simpleType".equals(l)) return new SimpleType((org.w3c.dom.Element) c); if ("complexType".equals(l)) return new Type((org.w3c.dom.Element) c); } return null; }
}
