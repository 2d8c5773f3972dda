// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.dependency.XmlIndexReference, a reference held in an attribute value of an XML file.
package oracle.bali.xml.gui.jdev.dependency;

public class XmlIndexReference {
    private oracle.bali.xml.model.XmlContext xmlContext;
    private org.w3c.dom.Node node;
    private int start, end;
    public XmlIndexReference() {}
    /** A reference at node (text offsets start..end) of the context's file. */
    public XmlIndexReference(oracle.bali.xml.model.XmlContext xmlContext, org.w3c.dom.Node node, int start, int end) { this.xmlContext = xmlContext; this.node = node; this.start = start; this.end = end; }
    public oracle.bali.xml.model.XmlContext getXmlContext() { return xmlContext; }
    public org.w3c.dom.Node getNode() { return node; }
    // The referring text: the node value between the offsets (all of it when they span nothing).
    public String getValue(oracle.bali.xml.model.dependency.DependencyContext context) {
        String v = node == null ? null : node.getNodeValue();
        if (v == null) return "";
        return end > start && end <= v.length() ? v.substring(start, end) : v;
    }
    protected String getDisplayNameImpl(oracle.bali.xml.model.dependency.DependencyContext context) { return null; }
}
