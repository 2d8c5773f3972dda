// Stand-in for the IDE host: oracle.bali.xml.grammar.schema.SchemaGrammarProvider, a grammar provider that reads the XML schemas it is given (parsed with JAXP).
package oracle.bali.xml.grammar.schema;

public class SchemaGrammarProvider extends oracle.bali.xml.grammar.GrammarProvider {
    private final oracle.bali.xml.grammar.GrammarProvider parent;
    private final java.util.Map<java.net.URL, org.w3c.dom.Document> schemas = new java.util.LinkedHashMap<>();
    public SchemaGrammarProvider() { this(null); }
    public SchemaGrammarProvider(oracle.bali.xml.grammar.GrammarProvider parent) { this.parent = parent; }
    /** Reads the schema at the URL; a missing or malformed schema is a GrammarException. */
    public void addSchema(java.net.URL url) throws oracle.bali.xml.grammar.GrammarException {
        try (java.io.InputStream in = url.openStream()) {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            schemas.put(url, f.newDocumentBuilder().parse(in));
        } catch (Exception e) {
            oracle.bali.xml.grammar.GrammarException ge = new oracle.bali.xml.grammar.GrammarException();
            ge.initCause(e);
            throw ge;
        }
    }
    public java.util.Map<java.net.URL, org.w3c.dom.Document> getSchemas() { return java.util.Collections.unmodifiableMap(schemas); }
    public oracle.bali.xml.grammar.Grammar getGrammarForNamespace(String namespace) { oracle.bali.xml.grammar.Grammar g = null; for (org.w3c.dom.Document d : schemas.values()) if (java.util.Objects.equals(namespace, d.getDocumentElement().getAttribute("targetNamespace"))) { if (g == null) g = new oracle.bali.xml.grammar.Grammar(namespace); g.addSchema(d); } return g != null ? g : parent == null ? null : parent.getGrammarForNamespace(namespace); }
}
