// Stand-in for the IDE host: oracle.bali.xml.addin.XMLSourceNode, an XML file node: its DOM (read from the file, saved back) and its XmlContext.
package oracle.bali.xml.addin;

import java.io.*;
import java.net.URL;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

public class XMLSourceNode extends TextNode {
    private org.w3c.dom.Document document;
    private JDevXmlContext xmlContext;

    public XMLSourceNode() {}
    public XMLSourceNode(URL url) { super(url); }

    /** The node's DOM, parsed (namespace aware) from its text on first use; an empty document for a new file. */
    public synchronized org.w3c.dom.Document getDocument() {
        if (document == null) {
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                String text = super.getText();
                if (text == null || text.trim().isEmpty()) document = f.newDocumentBuilder().newDocument();
                else {
                    javax.xml.parsers.DocumentBuilder b = f.newDocumentBuilder();
                    b.setErrorHandler(new org.xml.sax.helpers.DefaultHandler()); // an error is thrown (with the file below), not printed
                    document = b.parse(new org.xml.sax.InputSource(new StringReader(text)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot parse " + getURL() + ": " + e.getMessage(), e);
            }
        }
        return document;
    }
    public synchronized void setDocument(org.w3c.dom.Document d) { document = d; markDirty(true); }
    /** The text: the DOM written out once it was loaded, else the file's text. */
    public String getText() {
        if (document != null) return serialize(document);
        return super.getText();
    }
    public void setText(String text) { synchronized (this) { document = null; } super.setText(text); }
    protected void saveImpl() throws IOException {
        if (document != null) super.setText(serialize(document));
        super.saveImpl();
    }
    protected void closeImpl() { super.closeImpl(); document = null; xmlContext = null; }
    protected void openImpl() throws IOException { document = null; super.openImpl(); }

    public static String serialize(org.w3c.dom.Node d) {
        try {
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(w));
            String s = w.toString();
            if (d instanceof org.w3c.dom.Document) {
                org.w3c.dom.Document doc = (org.w3c.dom.Document) d;
                s = "<?xml version=\"" + (doc.getXmlVersion() == null ? "1.0" : doc.getXmlVersion()) + "\" encoding=\"UTF-8\""
                    + (doc.getXmlStandalone() ? " standalone=\"yes\"" : "") + "?>\n" + s + (s.endsWith("\n") ? "" : "\n");
            }
            return s;
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The XML context of the context's node (null when it is not an XML node). */
    public static JDevXmlContext getXmlContext(Context context) {
        if (context == null || !(context.getNode() instanceof XMLSourceNode)) return null;
        return ((XMLSourceNode) context.getNode()).getNodeXmlContext(context);
    }
    /** The XML context of this node (made once; the registered setup hooks run when it is made). */
    public synchronized JDevXmlContext getNodeXmlContext(Context context) {
        if (xmlContext == null) {
            JDevXmlContext c = new JDevXmlContext(this, context);
            xmlContext = c;
            registerServiceProviders(c);
            c.setGrammarProvider(createGrammarProvider(c));
            MetadataProvider mp = createMetadataProvider(c, true);
            XmlModel model = createXmlModel(c, mp);
            c.setModel(model);
            org.w3c.dom.Document d;
            try { d = getDocument(); } catch (IllegalStateException e) { xmlContext = null; return c; } // not well-formed: no DOM, the context's issue list tells why
            model.attach(c, d);
            c.runSetupHooks();
        } else if (context != null) xmlContext.setIdeContext(context);
        return xmlContext;
    }
    public JDevXmlContext getXmlContext() { return getNodeXmlContext(null); }
    /** The grammar for this kind of file (none by default). */
    public GrammarProvider createGrammarProvider(JDevXmlContext context) { return null; }
    protected void registerServiceProviders(JDevXmlContext context) {}
    protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel) { return null; }
    protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider provider) { return new XmlModel(provider); }

    public TextBuffer acquireTextBuffer() { return new TextBuffer(getText()); }
    /** The node's text: the file's own (its XML declaration as written) until the DOM is changed. */
    public TextBuffer acquireTextBufferOrThrow() throws IOException { ensureOpen(); return new TextBuffer(isDirty() ? getText() : super.getText()); }
}
