// Stand-in for the IDE host: oracle.xml.parser.v2.XSLProcessor, runs an XSL transform with the JDK's JAXP (XSLTC); its output extension may write files.
package oracle.xml.parser.v2;

public class XSLProcessor {
    private final java.util.Map<String, Object> _params = new java.util.LinkedHashMap<>();

    public XSLProcessor() {}

    /** Sets a stylesheet parameter; the namespace is ignored when empty. */
    public void setParam(String namespace, String name, Object value) {
        String key = (namespace == null || namespace.isEmpty()) ? name : "{" + namespace + "}" + name;
        _params.put(key, value);
    }

    public XSLStylesheet newXSLStylesheet(java.io.InputStream xsl) throws javax.xml.transform.TransformerException {
        javax.xml.transform.TransformerFactory f = javax.xml.transform.TransformerFactory.newInstance();
        return new XSLStylesheet(f.newTemplates(new javax.xml.transform.stream.StreamSource(xsl)));
    }

    public void processXSL(XSLStylesheet stylesheet, XMLDocument xml, java.io.OutputStream out) throws javax.xml.transform.TransformerException {
        javax.xml.transform.Transformer t = stylesheet.getTemplates().newTransformer();
        for (java.util.Map.Entry<String, Object> p : _params.entrySet()) t.setParameter(p.getKey(), p.getValue());
        t.transform(new javax.xml.transform.dom.DOMSource(xml.getDomDocument()), new javax.xml.transform.stream.StreamResult(out));
    }
}
