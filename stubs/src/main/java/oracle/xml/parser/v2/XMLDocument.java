// Stand-in for the IDE host: oracle.xml.parser.v2.XMLDocument, a DOM document: hands every call on to a JAXP document it wraps.
package oracle.xml.parser.v2;

/**
 * Every node reached through this stub belongs to the wrapped JAXP document, so a node's
 * getOwnerDocument() returns that inner document and never this object, which is unlike the real
 * XMLDocument: there the document is itself the DOM implementation and owns its nodes.
 */
public class XMLDocument implements org.w3c.dom.Document {
    private final org.w3c.dom.Document _doc;

    /** An empty document. */
    public XMLDocument() {
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            _doc = f.newDocumentBuilder().newDocument();
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Wraps a JAXP document. */
    public XMLDocument(org.w3c.dom.Document document) { _doc = document; }

    /** The wrapped JAXP document. */
    public org.w3c.dom.Document getDomDocument() { return _doc; }

    /** Writes the document as XML in the given encoding. */
    public void print(java.io.OutputStream out, String encoding) throws java.io.IOException {
        try {
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, encoding);
            t.transform(new javax.xml.transform.dom.DOMSource(_doc), new javax.xml.transform.stream.StreamResult(out));
        } catch (javax.xml.transform.TransformerException e) {
            throw new java.io.IOException(e);
        }
    }

    public org.w3c.dom.Node adoptNode(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException { return _doc.adoptNode(a0); }
    public org.w3c.dom.Node appendChild(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException { return _doc.appendChild(a0); }
    /**
     * This stub returns a copy of the wrapped JAXP document, not an XMLDocument, so casting the
     * result to XMLDocument fails here, whereas the real class's clone is itself an XMLDocument.
     */
    public org.w3c.dom.Node cloneNode(boolean a0) { return _doc.cloneNode(a0); }
    public short compareDocumentPosition(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException { return _doc.compareDocumentPosition(a0); }
    public org.w3c.dom.Attr createAttribute(java.lang.String a0) throws org.w3c.dom.DOMException { return _doc.createAttribute(a0); }
    public org.w3c.dom.Attr createAttributeNS(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException { return _doc.createAttributeNS(a0, a1); }
    public org.w3c.dom.CDATASection createCDATASection(java.lang.String a0) throws org.w3c.dom.DOMException { return _doc.createCDATASection(a0); }
    public org.w3c.dom.Comment createComment(java.lang.String a0) { return _doc.createComment(a0); }
    public org.w3c.dom.DocumentFragment createDocumentFragment() { return _doc.createDocumentFragment(); }
    public org.w3c.dom.Element createElement(java.lang.String a0) throws org.w3c.dom.DOMException { return _doc.createElement(a0); }
    public org.w3c.dom.Element createElementNS(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException { return _doc.createElementNS(a0, a1); }
    public org.w3c.dom.EntityReference createEntityReference(java.lang.String a0) throws org.w3c.dom.DOMException { return _doc.createEntityReference(a0); }
    public org.w3c.dom.ProcessingInstruction createProcessingInstruction(java.lang.String a0, java.lang.String a1) throws org.w3c.dom.DOMException { return _doc.createProcessingInstruction(a0, a1); }
    public org.w3c.dom.Text createTextNode(java.lang.String a0) { return _doc.createTextNode(a0); }
    public org.w3c.dom.NamedNodeMap getAttributes() { return _doc.getAttributes(); }
    public java.lang.String getBaseURI() { return _doc.getBaseURI(); }
    public org.w3c.dom.NodeList getChildNodes() { return _doc.getChildNodes(); }
    public org.w3c.dom.DocumentType getDoctype() { return _doc.getDoctype(); }
    public org.w3c.dom.Element getDocumentElement() { return _doc.getDocumentElement(); }
    public java.lang.String getDocumentURI() { return _doc.getDocumentURI(); }
    public org.w3c.dom.DOMConfiguration getDomConfig() { return _doc.getDomConfig(); }
    public org.w3c.dom.Element getElementById(java.lang.String a0) { return _doc.getElementById(a0); }
    public org.w3c.dom.NodeList getElementsByTagName(java.lang.String a0) { return _doc.getElementsByTagName(a0); }
    public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String a0, java.lang.String a1) { return _doc.getElementsByTagNameNS(a0, a1); }
    public java.lang.Object getFeature(java.lang.String a0, java.lang.String a1) { return _doc.getFeature(a0, a1); }
    public org.w3c.dom.Node getFirstChild() { return _doc.getFirstChild(); }
    public org.w3c.dom.DOMImplementation getImplementation() { return _doc.getImplementation(); }
    public java.lang.String getInputEncoding() { return _doc.getInputEncoding(); }
    public org.w3c.dom.Node getLastChild() { return _doc.getLastChild(); }
    public java.lang.String getLocalName() { return _doc.getLocalName(); }
    public java.lang.String getNamespaceURI() { return _doc.getNamespaceURI(); }
    public org.w3c.dom.Node getNextSibling() { return _doc.getNextSibling(); }
    public java.lang.String getNodeName() { return _doc.getNodeName(); }
    public short getNodeType() { return _doc.getNodeType(); }
    public java.lang.String getNodeValue() throws org.w3c.dom.DOMException { return _doc.getNodeValue(); }
    public org.w3c.dom.Document getOwnerDocument() { return _doc.getOwnerDocument(); }
    public org.w3c.dom.Node getParentNode() { return _doc.getParentNode(); }
    public java.lang.String getPrefix() { return _doc.getPrefix(); }
    public org.w3c.dom.Node getPreviousSibling() { return _doc.getPreviousSibling(); }
    public boolean getStrictErrorChecking() { return _doc.getStrictErrorChecking(); }
    public java.lang.String getTextContent() throws org.w3c.dom.DOMException { return _doc.getTextContent(); }
    public java.lang.Object getUserData(java.lang.String a0) { return _doc.getUserData(a0); }
    public java.lang.String getXmlEncoding() { return _doc.getXmlEncoding(); }
    public boolean getXmlStandalone() { return _doc.getXmlStandalone(); }
    public java.lang.String getXmlVersion() { return _doc.getXmlVersion(); }
    public boolean hasAttributes() { return _doc.hasAttributes(); }
    public boolean hasChildNodes() { return _doc.hasChildNodes(); }
    public org.w3c.dom.Node importNode(org.w3c.dom.Node a0, boolean a1) throws org.w3c.dom.DOMException { return _doc.importNode(a0, a1); }
    public org.w3c.dom.Node insertBefore(org.w3c.dom.Node a0, org.w3c.dom.Node a1) throws org.w3c.dom.DOMException { return _doc.insertBefore(a0, a1); }
    public boolean isDefaultNamespace(java.lang.String a0) { return _doc.isDefaultNamespace(a0); }
    public boolean isEqualNode(org.w3c.dom.Node a0) { return _doc.isEqualNode(a0); }
    public boolean isSameNode(org.w3c.dom.Node a0) { return _doc.isSameNode(a0); }
    public boolean isSupported(java.lang.String a0, java.lang.String a1) { return _doc.isSupported(a0, a1); }
    public java.lang.String lookupNamespaceURI(java.lang.String a0) { return _doc.lookupNamespaceURI(a0); }
    public java.lang.String lookupPrefix(java.lang.String a0) { return _doc.lookupPrefix(a0); }
    public void normalize() { _doc.normalize(); }
    public void normalizeDocument() { _doc.normalizeDocument(); }
    public org.w3c.dom.Node removeChild(org.w3c.dom.Node a0) throws org.w3c.dom.DOMException { return _doc.removeChild(a0); }
    public org.w3c.dom.Node renameNode(org.w3c.dom.Node a0, java.lang.String a1, java.lang.String a2) throws org.w3c.dom.DOMException { return _doc.renameNode(a0, a1, a2); }
    public org.w3c.dom.Node replaceChild(org.w3c.dom.Node a0, org.w3c.dom.Node a1) throws org.w3c.dom.DOMException { return _doc.replaceChild(a0, a1); }
    public void setDocumentURI(java.lang.String a0) { _doc.setDocumentURI(a0); }
    public void setNodeValue(java.lang.String a0) throws org.w3c.dom.DOMException { _doc.setNodeValue(a0); }
    public void setPrefix(java.lang.String a0) throws org.w3c.dom.DOMException { _doc.setPrefix(a0); }
    public void setStrictErrorChecking(boolean a0) { _doc.setStrictErrorChecking(a0); }
    public void setTextContent(java.lang.String a0) throws org.w3c.dom.DOMException { _doc.setTextContent(a0); }
    public java.lang.Object setUserData(java.lang.String a0, java.lang.Object a1, org.w3c.dom.UserDataHandler a2) { return _doc.setUserData(a0, a1, a2); }
    public void setXmlStandalone(boolean a0) throws org.w3c.dom.DOMException { _doc.setXmlStandalone(a0); }
    public void setXmlVersion(java.lang.String a0) throws org.w3c.dom.DOMException { _doc.setXmlVersion(a0); }
}
