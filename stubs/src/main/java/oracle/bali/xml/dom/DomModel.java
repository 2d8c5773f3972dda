// Stand-in for the IDE host: oracle.bali.xml.dom.DomModel, the DOM side of a model: XML declaration and parsing text fragments with prefix mappings.
package oracle.bali.xml.dom;

public class DomModel {
    private org.w3c.dom.Document document;
    private XmlDeclarationInfo declarationInfo;
    public DomModel() {}
    public DomModel(org.w3c.dom.Document document) { this.document = document; }
    public void setXmlDeclarationInfo(XmlDeclarationInfo info) {
        declarationInfo = info;
        if (document != null && info != null) {
            if (info.getVersion() != null) document.setXmlVersion(info.getVersion());
            if (info.getStandalone() != null) document.setXmlStandalone(info.getStandalone());
        }
    }
    /** Parses text (which may use the prefixes mapped) into a fragment owned by document; null when it is not well formed. */
    public FragmentParseResult parseFragment(org.w3c.dom.Document document, java.util.Map<String, String> prefixMappings, String text) {
        StringBuilder sb = new StringBuilder("<fragment-root");
        if (prefixMappings != null) for (java.util.Map.Entry<String, String> e : prefixMappings.entrySet())
            sb.append(e.getKey() == null || e.getKey().isEmpty() ? " xmlns" : " xmlns:" + e.getKey()).append("=\"").append(e.getValue()).append('"');
        sb.append('>').append(text).append("</fragment-root>");
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document parsed = f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(sb.toString())));
            org.w3c.dom.DocumentFragment frag = document.createDocumentFragment();
            for (org.w3c.dom.Node n = parsed.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
                frag.appendChild(document.importNode(n, true));
            return new FragmentParseResult(frag);
        } catch (Exception e) {
            return null;
        }
    }
    public static class FragmentParseResult {
        private org.w3c.dom.DocumentFragment fragment;
        public FragmentParseResult() {}
        public FragmentParseResult(org.w3c.dom.DocumentFragment fragment) { this.fragment = fragment; }
        public org.w3c.dom.DocumentFragment getDocumentFragment() { return fragment; }
    }
}
