// Stand-in for the IDE host: oracle.bali.xml.model.XmlMetadataResolver, the metadata of an XML model: grammar definitions read from its schemas, value list providers from its metadata files, display names.
package oracle.bali.xml.model;

public class XmlMetadataResolver {
    public XmlMetadataResolver() {}

    // The grammar definition of the node's element, or null when the grammar does not define it.
    public oracle.bali.xml.grammar.GrammarComponent getGrammarComponent(org.w3c.dom.Node node) {
        if (node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE) return null;
        // the element's definition in the schemas of the context's grammar provider, with its attributes
        org.w3c.dom.Element scope = _schemaScope(node.getLocalName() != null ? node.getLocalName() : node.getNodeName(), node.getNamespaceURI());
        if (scope == null) return null;
        java.util.List<oracle.bali.xml.grammar.AttributeDef> attrs = new java.util.ArrayList<>();
        org.w3c.dom.NodeList as = scope.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "attribute");
        for (int j = 0; j < as.getLength(); j++) {
            org.w3c.dom.Element a = (org.w3c.dom.Element) as.item(j);
            if (!a.getAttribute("name").isEmpty() && _own(a, scope)) attrs.add(_attributeDef(scope, a.getAttribute("name")));
        }
        return new oracle.bali.xml.grammar.ElementDef(attrs);
    }
    // The schema definition of an attribute key (its type and default), read from the schemas of the
    // context's grammar provider; null when none defines it.
    public oracle.bali.xml.grammar.GrammarComponent getGrammarComponent(oracle.bali.xml.metadata.XmlKey key) {
        if (key == null || key.getAttributeQName() == null || key.getElementQName() == null) return null;
        return _attributeDef(_schemaScope(key.getElementQName().getName(), null), key.getAttributeQName().getName());
    }
    // The definition of the scope's own attribute of that name; null when it has none.
    private static oracle.bali.xml.grammar.AttributeDef _attributeDef(org.w3c.dom.Element scope, String name) {
        if (scope == null) return null;
        final String XS = "http://www.w3.org/2001/XMLSchema";
        org.w3c.dom.NodeList as = scope.getElementsByTagNameNS(XS, "attribute");
        for (int j = 0; j < as.getLength(); j++) {
            org.w3c.dom.Element a = (org.w3c.dom.Element) as.item(j);
            if (!name.equals(a.getAttribute("name")) || !_own(a, scope)) continue;
            oracle.bali.xml.grammar.SimpleType st = null;
            org.w3c.dom.NodeList inline = a.getElementsByTagNameNS(XS, "simpleType");
            if (inline.getLength() > 0) st = new oracle.bali.xml.grammar.SimpleType((org.w3c.dom.Element) inline.item(0));
            else if (!a.getAttribute("type").isEmpty()) {
                oracle.bali.xml.grammar.Type t = _schemaType(scope.getOwnerDocument(), a.getAttribute("type"));
                if (t instanceof oracle.bali.xml.grammar.SimpleType) st = (oracle.bali.xml.grammar.SimpleType) t;
            }
            return new oracle.bali.xml.grammar.AttributeDef(a.getAttribute("name"), "required".equals(a.getAttribute("use")), st,
                                                            a.hasAttribute("default") ? a.getAttribute("default") : null);
        }
        return null;
    }
    // The type a schema names (its prefix dropped), or null.
    private static oracle.bali.xml.grammar.Type _schemaType(final org.w3c.dom.Document schema, String typeName) {
        return new oracle.bali.xml.grammar.Grammar(null) {{ addSchema(schema); }}.getTypeByName(typeName.replaceFirst("^.*:", ""));
    }
    // Whether a schema attribute belongs to the scope itself, not to an element declared inside it.
    private static boolean _own(org.w3c.dom.Element attribute, org.w3c.dom.Element scope) {
        for (org.w3c.dom.Node p = attribute.getParentNode(); p != null && p != scope; p = p.getParentNode())
            if ("element".equals(p.getLocalName())) return false;
        return true;
    }
    // The schema element declaring an element name (or its named type), from the schemas of the context's grammar provider
    // (those of the element's namespace, when it is given).
    private org.w3c.dom.Element _schemaScope(String localName, String namespace) {
        XmlContext c = getContext();
        if (c == null || !(c.getGrammarProvider() instanceof oracle.bali.xml.grammar.schema.SchemaGrammarProvider)) return null;
        for (org.w3c.dom.Document d : ((oracle.bali.xml.grammar.schema.SchemaGrammarProvider) c.getGrammarProvider()).getSchemas().values()) {
            if (namespace != null && !namespace.equals(d.getDocumentElement().getAttribute("targetNamespace"))) continue;
            org.w3c.dom.NodeList els = d.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "element");
            for (int i = 0; i < els.getLength(); i++) {
                org.w3c.dom.Element el = (org.w3c.dom.Element) els.item(i);
                if (!localName.equals(el.getAttribute("name"))) continue;
                if (!el.getAttribute("type").isEmpty()) {
                    oracle.bali.xml.grammar.Type t = _schemaType(d, el.getAttribute("type"));
                    if (t != null) return t.getDefinition();
                }
                return el;
            }
        }
        return null;
    }
    private oracle.bali.xml.metadata.MetadataEvaluator _evaluator;
    private AbstractModel _model;
    public XmlMetadataResolver(oracle.bali.xml.metadata.MetadataEvaluator evaluator, AbstractModel model) { _evaluator = evaluator; _model = model; }
    protected oracle.bali.xml.metadata.MetadataEvaluator getMetadataEvaluator() { return _evaluator; }
    public AbstractModel getModel() { return _model; }

    private final java.util.Map<String, oracle.bali.xml.util.ContextualAttributeValueItemProvider> _valueItemProviders = new java.util.HashMap<>();
    // The value list provider of an attribute: the class named by an <attribute element=".." name=".."
    // contextualAttributeValueItemProvider=".."/> entry of the model's metadata files; null when none.
    public oracle.bali.xml.util.ContextualAttributeValueItemProvider getContextualAttributeValueItemProvider(oracle.bali.xml.metadata.XmlKey key) {
        if (key == null || key.getAttributeQName() == null || key.getElementQName() == null || _model == null) return null;
        String id = key.getElementQName().getName() + "@" + key.getLocalName();
        if (_valueItemProviders.containsKey(id)) return _valueItemProviders.get(id);
        oracle.bali.xml.util.ContextualAttributeValueItemProvider provider = null;
        XmlModel base = _model.getBaseModel();
        oracle.bali.xml.metadata.MetadataProvider mp = base == null ? null : base.getMetadataProvider();
        if (mp instanceof oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider) {
            for (org.w3c.dom.Document d : ((oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider) mp).getMetadataDocuments()) {
                org.w3c.dom.NodeList l = d.getElementsByTagName("attribute");
                for (int i = 0; i < l.getLength() && provider == null; i++) {
                    org.w3c.dom.Element e = (org.w3c.dom.Element) l.item(i);
                    if (key.getElementQName().getName().equals(e.getAttribute("element")) && key.getLocalName().equals(e.getAttribute("name"))
                        && !e.getAttribute("contextualAttributeValueItemProvider").isEmpty()) {
                        try {
                            provider = (oracle.bali.xml.util.ContextualAttributeValueItemProvider) Class.forName(
                                e.getAttribute("contextualAttributeValueItemProvider"), true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException ex) {
                            throw new IllegalStateException(ex);
                        }
                    }
                }
            }
        }
        _valueItemProviders.put(id, provider);
        return provider;
    }
    // The creator of an element inserted from the palette: the class named by an <element name=".." nodeCreator=".."/>
    // entry of the model's metadata files; null when none.
    public oracle.bali.xml.util.NodeCreator getNodeCreator(oracle.bali.xml.metadata.XmlKey key) {
        XmlModel base = _model == null ? null : _model.getBaseModel();
        oracle.bali.xml.metadata.MetadataProvider mp = base == null ? null : base.getMetadataProvider();
        if (key == null || key.getElementQName() == null || !(mp instanceof oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider)) return null;
        for (org.w3c.dom.Document d : ((oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider) mp).getMetadataDocuments()) {
            org.w3c.dom.NodeList l = d.getElementsByTagName("element");
            for (int i = 0; i < l.getLength(); i++) {
                org.w3c.dom.Element e = (org.w3c.dom.Element) l.item(i);
                if (!key.getElementQName().getName().equals(e.getAttribute("name")) || e.getAttribute("nodeCreator").isEmpty()) continue;
                try {
                    return (oracle.bali.xml.util.NodeCreator) Class.forName(e.getAttribute("nodeCreator"), true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return null;
    }
    public XmlContext getContext() { return _model == null ? null : _model.getContext(); }
    public final String getHelpTopic(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return getHelpTopicImpl(node, key); }
    protected String getHelpTopicImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return null; }
    protected oracle.bali.xml.util.DatabindingHandler getDatabindingHandlerImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return null; }
    public oracle.bali.xml.util.DatabindingHandler getDatabindingHandler(oracle.bali.xml.metadata.XmlKey key) { return getDatabindingHandlerImpl(null, key); }
    /** Whether the attribute takes EL bindings: the host reads it from metadata; none here. */
    public boolean getSupportsDatabinding(oracle.bali.xml.metadata.XmlKey key) { return false; }
    protected oracle.bali.xml.model.dependency.ReferenceFactory getReferenceFactoryImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return null; }
    public String getShortDisplayName(oracle.bali.xml.metadata.XmlKey key) { return key == null ? null : key.getLocalName(); }
    /** Whether elements with the keys may go at the position: inside an element. */
    public boolean isValidInsertion(oracle.bali.xml.dom.position.DomPosition position, java.util.List<? extends oracle.bali.xml.metadata.XmlKey> keys) { return position != null && position.getContainerNode() instanceof org.w3c.dom.Element; }
    public boolean isImmutable(org.w3c.dom.Node node) { return false; }
    // The element's name and its id (or name) attribute.
    public String getLongDisplayName(org.w3c.dom.Node node) {
        if (node == null) return null;
        String id = node instanceof org.w3c.dom.Element ? ((org.w3c.dom.Element) node).getAttribute("id") : "";
        if (id.isEmpty() && node instanceof org.w3c.dom.Element) id = ((org.w3c.dom.Element) node).getAttribute("name");
        return id.isEmpty() ? node.getLocalName() : node.getLocalName() + " " + id;
    }
    public final String getMediumDisplayName(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return getMediumDisplayNameImpl(node, key); }
    protected String getMediumDisplayNameImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return node == null ? getShortDisplayName(key) : node.getLocalName(); }
    // Whether the child (of the child key) may go into the container node: into an element.
    protected boolean isValidInsertionImpl(org.w3c.dom.Node containerNode, oracle.bali.xml.metadata.XmlKey parentKey, org.w3c.dom.Node child, oracle.bali.xml.metadata.XmlKey childKey, int relativePosition) { return containerNode instanceof org.w3c.dom.Element; }
}
