// Stand-in for the IDE host: oracle.bali.xml.model.XmlModel, the model of one XML file over its DOM, with a metadata resolver and creation hooks.
package oracle.bali.xml.model;

public class XmlModel extends AbstractModel {
    protected XmlMetadataResolver _metadataResolver;

    private oracle.bali.xml.metadata.MetadataProvider _metadataProvider;

    public XmlModel() {}
    public XmlModel(oracle.bali.xml.metadata.MetadataProvider metadataProvider) { _metadataProvider = metadataProvider; }

    public oracle.bali.xml.metadata.MetadataProvider getMetadataProvider() { return _metadataProvider; }
    public XmlModel getBaseModel() { return this; }
    /** The customization layer being edited; none outside the host's customization mode. */
    public oracle.bali.xml.dom.CustomizationLayer getTipCustomizationLayer() { return null; }
    /** Called once the model has its context and document: makes the resolver and runs the hooks. */
    public void attach(XmlContext context, org.w3c.dom.Document document) {
        _context = context;
        _document = document;
        postCreationHook();
        _metadataResolver = createMetadataResolver(_metadataProvider);
        postAttachmentHook();
    }
    /** Replaces the range's nodes with one comment holding their text (in its own transaction). */
    public void commentOut(oracle.bali.xml.dom.position.DomRange range, boolean unused) {
        java.util.List<org.w3c.dom.Node> nodes = range.getNodes();
        if (nodes.isEmpty()) return;
        startTransaction("comment out");
        try {
            StringBuilder sb = new StringBuilder();
            for (org.w3c.dom.Node n : nodes) {
                String t = oracle.bali.xml.addin.XMLSourceNode.serialize(n);
                sb.append(t.startsWith("<?xml") ? t.substring(t.indexOf("?>") + 2).trim() : t);
            }
            org.w3c.dom.Node parent = nodes.get(0).getParentNode();
            org.w3c.dom.Comment c = getDocument().createComment(sb.toString().replace("--", "- -"));
            parent.insertBefore(c, nodes.get(0));
            for (org.w3c.dom.Node n : nodes) parent.removeChild(n);
            commitTransaction();
        } catch (RuntimeException e) {
            rollbackTransaction();
            throw e;
        } catch (XmlCommitException e) {
            rollbackTransaction();
            throw new IllegalStateException(e);
        }
    }
    protected XmlMetadataResolver createMetadataResolver(oracle.bali.xml.metadata.MetadataProvider metadataProvider) { return new XmlMetadataResolver(); }
    protected void postCreationHook() {}
    protected void postAttachmentHook() {}
    /** Called for an element the model creates; subclasses fill it. */
    protected boolean initializeNewNodeHook(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey key, boolean wasOk) { return wasOk; }

    // Answers grammar questions (which elements and attributes exist) for this model's document.
    public XmlMetadataResolver getXmlMetadataResolver() { return _metadataResolver; }
    /** The customization layer edits go to; null when the model is not being customized. */
}
