// Stand-in for the IDE host: oracle.xml.parser.v2.DOMParser, parses XML into an XMLDocument with the JDK's JAXP parser.
package oracle.xml.parser.v2;

public class DOMParser {
    private boolean _preserveWhitespace;
    private boolean _retainCDATA = true;
    private org.xml.sax.EntityResolver _entityResolver;
    private XMLDocument _document;

    public DOMParser() {}

    public void setPreserveWhitespace(boolean preserve) { _preserveWhitespace = preserve; }

    public void retainCDATASection(boolean retain) { _retainCDATA = retain; }

    public void setEntityResolver(org.xml.sax.EntityResolver resolver) { _entityResolver = resolver; }

    public void parse(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException {
        org.xml.sax.InputSource source = new org.xml.sax.InputSource(url.toExternalForm());
        parse(source);
    }

    public void parse(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException {
        parse(new org.xml.sax.InputSource(in));
    }

    private void parse(org.xml.sax.InputSource source) throws java.io.IOException, org.xml.sax.SAXException {
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setCoalescing(!_retainCDATA);
            javax.xml.parsers.DocumentBuilder b = f.newDocumentBuilder();
            if (_entityResolver != null) b.setEntityResolver(_entityResolver);
            // The tree is built by the JDK's JAXP parser and then wrapped, whereas Oracle's
            // DOMParser parses with its own XDK parser, and its XMLDocument is itself the DOM node
            // tree.
            org.w3c.dom.Document doc = b.parse(source);
            if (!_preserveWhitespace) removeWhitespace(doc.getDocumentElement());
            _document = new XMLDocument(doc);
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new org.xml.sax.SAXException(e);
        }
    }

    /** The document of the last parse. */
    public XMLDocument getDocument() { return _document; }

    private static void removeWhitespace(org.w3c.dom.Node node) {
        if (node == null) return;
        org.w3c.dom.Node child = node.getFirstChild();
        while (child != null) {
            org.w3c.dom.Node next = child.getNextSibling();
            if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE && child.getNodeValue().trim().isEmpty()) node.removeChild(child);
            else removeWhitespace(child);
            child = next;
        }
    }
}
