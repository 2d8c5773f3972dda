// Stand-in for the IDE host: oracle.bali.xml.model.XmlMetadataResolver, a plain placeholder the extension compiles against.
package oracle.bali.xml.model;

public class XmlMetadataResolver {
    // Element definitions by "{namespace}localName".
    private final java.util.Map<String, oracle.bali.xml.grammar.GrammarComponent> _components =
        new java.util.HashMap<String, oracle.bali.xml.grammar.GrammarComponent>();

    public XmlMetadataResolver() {}

    // Records the grammar definition of an element.
    public void putGrammarComponent(String namespace, String localName,
                                    oracle.bali.xml.grammar.GrammarComponent component) {
        _components.put("{" + (namespace == null ? "" : namespace) + "}" + localName, component);
    }

    // The grammar definition of the node's element, or null when the grammar does not define it.
    public oracle.bali.xml.grammar.GrammarComponent getGrammarComponent(org.w3c.dom.Node node) {
        String ns = node.getNamespaceURI();
        String local = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
        return _components.get("{" + (ns == null ? "" : ns) + "}" + local);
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
    public XmlContext getContext() { return _model == null ? null : _model.getContext(); }
    public final String getHelpTopic(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return getHelpTopicImpl(node, key); }
    protected String getHelpTopicImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return null; }
    protected oracle.bali.xml.util.DatabindingHandler getDatabindingHandlerImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return null; }
    public oracle.bali.xml.util.DatabindingHandler getDatabindingHandler(oracle.bali.xml.metadata.XmlKey key) { return getDatabindingHandlerImpl(null, key); }
    /** Whether the attribute takes EL bindings: the host reads it from metadata; none here. */
    public boolean getSupportsDatabinding(oracle.bali.xml.metadata.XmlKey key) { return false; }
    protected oracle.bali.xml.model.dependency.ReferenceFactory getReferenceFactoryImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return null; }
    public final oracle.bali.xml.model.dependency.ReferenceFactory getReferenceFactory(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key) { return getReferenceFactoryImpl(node, key); }
    public String getShortDisplayName(oracle.bali.xml.metadata.XmlKey key) { return key == null ? null : key.getLocalName(); }
    /** Whether elements with the keys may go at the position: inside an element. */
    public boolean isValidInsertion(oracle.bali.xml.dom.position.DomPosition position, java.util.List<? extends oracle.bali.xml.metadata.XmlKey> keys) { return position != null && position.getContainerNode() instanceof org.w3c.dom.Element; }
    public boolean isImmutable(org.w3c.dom.Node node) { return false; }
}
