// Stand-in for the IDE host: oracle.adfdt.model.objects.Application, a project's binding registry: adfmsrc/DataBindings.cpx (page path -> page definition usage -> pageDefs file).
package oracle.adfdt.model.objects;

public class Application {
    public Application() {}
    public oracle.adfdt.ADFDesignTimeContext getDesigntimeContext() { return null; }

    static final String NS = "http://xmlns.oracle.com/adfm/application";
    private java.io.File _srcRoot;
    private org.w3c.dom.Document _doc;
    /** The registry of the project in the folder; read from adfmsrc/DataBindings.cpx when it exists, else empty until saved. */
    public Application(java.io.File projectDir) {
        _srcRoot = new java.io.File(projectDir, "adfmsrc");
        java.io.File cpx = getFile();
        _doc = cpx.isFile() ? read(cpx) : newDocument(NS, "Application", "DataBindings");
    }
    public java.io.File getFile() { return new java.io.File(_srcRoot, "DataBindings.cpx"); }
    public java.io.File getSourceRoot() { return _srcRoot; }
    /** The usage mapped to the page path ("/home.amx"), or null. */
    public PageDefinitionUsage findUsageForPage(String pagePath) {
        org.w3c.dom.Element m = find("pageMap", "path", pagePath);
        return m == null ? null : findUsage(m.getAttribute("usageId"));
    }
    /** The usage registered under the id, or null. */
    public PageDefinitionUsage findUsage(String id) {
        org.w3c.dom.Element u = find("pageDefinitionUsages", "id", id);
        return u == null ? null : new PageDefinitionUsage(this, id, u.getAttribute("path"));
    }
    /** Registers a usage (id -> dotted path under adfmsrc) and saves. */
    public PageDefinitionUsage addUsage(String id, String path) {
        add("pageDefinitionUsages", "id", id).setAttribute("path", path);
        save();
        return new PageDefinitionUsage(this, id, path);
    }
    /** Maps the page path to the usage id and saves. */
    public void mapPage(String pagePath, String usageId) {
        add("pageMap", "path", pagePath).setAttribute("usageId", usageId);
        save();
    }
    public void save() { write(_doc, getFile()); }

    private org.w3c.dom.Element find(String section, String key, String value) {
        for (org.w3c.dom.Node s = _doc.getDocumentElement().getFirstChild(); s != null; s = s.getNextSibling())
            if (section.equals(s.getLocalName()))
                for (org.w3c.dom.Node e = s.getFirstChild(); e != null; e = e.getNextSibling())
                    if (e instanceof org.w3c.dom.Element && value != null && value.equals(((org.w3c.dom.Element) e).getAttribute(key))) return (org.w3c.dom.Element) e;
        return null;
    }
    private org.w3c.dom.Element add(String section, String key, String value) {
        org.w3c.dom.Element e = find(section, key, value);
        if (e != null) return e;
        org.w3c.dom.Element root = _doc.getDocumentElement(), s = null;
        for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            if (section.equals(n.getLocalName())) s = (org.w3c.dom.Element) n;
        if (s == null) s = (org.w3c.dom.Element) root.appendChild(_doc.createElementNS(NS, section));
        e = (org.w3c.dom.Element) s.appendChild(_doc.createElementNS(NS, "page"));
        e.setAttribute(key, value);
        return e;
    }

    static org.w3c.dom.Document newDocument(String ns, String root, String id) {
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document d = f.newDocumentBuilder().newDocument();
            d.appendChild(d.createElementNS(ns, root));
            d.getDocumentElement().setAttribute("id", id);
            return d;
        } catch (javax.xml.parsers.ParserConfigurationException e) { throw new IllegalStateException(e); }
    }
    static org.w3c.dom.Document read(java.io.File file) {
        try {
            javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Document d = f.newDocumentBuilder().parse(file);
            dropIndentation(d.getDocumentElement());
            return d;
        } catch (Exception e) { throw new IllegalStateException("cannot read " + file + ": " + e, e); }
    }
    // Whitespace between elements goes, so that writing indented again does not add blank lines.
    private static void dropIndentation(org.w3c.dom.Node n) {
        for (org.w3c.dom.Node c = n.getFirstChild(), next; c != null; c = next) {
            next = c.getNextSibling();
            if (c.getNodeType() == org.w3c.dom.Node.TEXT_NODE && c.getNodeValue().trim().isEmpty()) n.removeChild(c);
            else dropIndentation(c);
        }
    }
    static void write(org.w3c.dom.Document d, java.io.File file) {
        try {
            file.getParentFile().mkdirs();
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
            t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(file));
        } catch (javax.xml.transform.TransformerException e) { throw new IllegalStateException("cannot write " + file + ": " + e, e); }
    }
}
