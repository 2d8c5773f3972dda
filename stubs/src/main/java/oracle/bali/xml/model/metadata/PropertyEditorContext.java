// Stand-in for the IDE host: oracle.bali.xml.model.metadata.PropertyEditorContext, the XML context and owner node of an edited attribute.
package oracle.bali.xml.model.metadata;

public class PropertyEditorContext {
    public PropertyEditorContext() {}
    public oracle.bali.xml.model.XmlContext getXmlContext() { return _xmlContext; }
    private org.w3c.dom.Node _ownerNode;
    public PropertyEditorContext(oracle.bali.xml.model.XmlContext xmlContext, org.w3c.dom.Node ownerNode) { _xmlContext = xmlContext; _ownerNode = ownerNode; }
    private oracle.bali.xml.model.XmlContext _xmlContext;
    public org.w3c.dom.Node getOwnerNode() { return _ownerNode; }
}
