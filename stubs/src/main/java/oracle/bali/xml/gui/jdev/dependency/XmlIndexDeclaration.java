// Stand-in for the IDE host: oracle.bali.xml.gui.jdev.dependency.XmlIndexDeclaration, a declaration found in an XML file's index.
package oracle.bali.xml.gui.jdev.dependency;

public class XmlIndexDeclaration extends oracle.bali.xml.model.dependency.Declaration {
    private oracle.bali.xml.model.XmlContext xmlContext;
    private org.w3c.dom.Node node;
    private int start, end;
    public XmlIndexDeclaration() {}
    /** A declaration at node (text offsets start..end) of the context's file. */
    public XmlIndexDeclaration(oracle.bali.xml.model.XmlContext xmlContext, org.w3c.dom.Node node, int start, int end) { this.xmlContext = xmlContext; this.node = node; this.start = start; this.end = end; }
    public oracle.bali.xml.model.XmlContext getXmlContext() { return xmlContext; }
    public org.w3c.dom.Node getNode() { return node; }
    public int getStartOffset() { return start; }
    public int getEndOffset() { return end; }
}
