// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.dependency.XmlIndexDeclaration, a declaration held in an attribute value of an XML file.
package oracle.bali.xml.gui.jdev.dependency;

public class XmlIndexDeclaration extends oracle.bali.xml.model.dependency.Declaration {
    private final oracle.bali.xml.model.XmlContext xmlContext;
    private final org.w3c.dom.Node node;
    private final int start, end;

    /** A declaration at node (text offsets start..end) of the context's file. */
    public XmlIndexDeclaration(oracle.bali.xml.model.XmlContext xmlContext, org.w3c.dom.Node node, int start, int end) {
        this.xmlContext = xmlContext; this.node = node; this.start = start; this.end = end;
    }
    public oracle.bali.xml.model.XmlContext getXmlContext() { return xmlContext; }
    public org.w3c.dom.Node getNode() { return node; }
    // The declared text: the node value between the offsets (all of it when they span nothing).
    public String getValue(oracle.bali.xml.model.dependency.DependencyContext context) {
        String v = node == null ? null : node.getNodeValue();
        if (v == null) return "";
        return end > start && end <= v.length() ? v.substring(start, end) : v;
    }
}
