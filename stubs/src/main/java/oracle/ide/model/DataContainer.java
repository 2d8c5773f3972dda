// Stand-in for the IDE host: oracle.ide.model.DataContainer, a node with children and settings, saved as a small XML file (written only when it changed).
package oracle.ide.model;

import java.io.*;
import java.net.URL;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class DataContainer extends HashStructureNode implements Folder, PropertyStorage {
    private final List<Element> children = new ArrayList<>();
    private HashStructure properties = HashStructure.newInstance();
    { properties.addStructureChangeListener(this::propertiesChanged); }
    /** A change in the settings: the container is to be saved. */
    protected void propertiesChanged(oracle.javatools.data.StructureChangeEvent e) { markDirty(true); }

    public DataContainer() {}
    public DataContainer(URL url) { super(url); }

    public HashStructure getProperties() { ensureOpen(); return properties; }
    public String getProperty(String key) { return getProperties().getString(key); }
    public void setProperty(String key, String value) { getProperties().putString(key, value); markDirty(true); }
    public boolean mayHaveChildren() { return true; }
    public List<Element> getChildrenList() { ensureOpen(); return children; }
    public Iterator<Element> getChildren() { return new ArrayList<>(getChildrenList()).iterator(); }
    public boolean canAdd(Element child) { return child != null; }
    public boolean add(Element child) {
        if (child == null || containsChild(child)) return false;
        getChildrenList().add(child); markDirty(true); childAdded(child);
        UpdateMessage.fireChildAdded(this, child);
        return true;
    }
    protected void childAdded(Element child) {}
    public boolean remove(Element child) {
        boolean r = getChildrenList().remove(child);
        if (r) { markDirty(true); UpdateMessage.fireChildRemoved(this, child); }
        return r;
    }
    public boolean containsChild(Element child) {
        if (children.contains(child)) return true;
        if (child instanceof Locatable && ((Locatable) child).getURL() != null)
            for (Element e : children) if (e instanceof Locatable && String.valueOf(((Locatable) e).getURL()).equals(((Locatable) child).getURL().toString())) return true;
        return false;
    }
    public int size() { return getChildrenList().size(); }
    /** Runs changes as one batch. */
    public void applyBatchChanges(Runnable r) { r.run(); }

    /** Reads settings and children ("child url" relative to this file) from the container's file, when it exists. */
    protected void openImpl() throws IOException {
        children.clear();
        properties = HashStructure.newInstance();
        properties.addStructureChangeListener(this::propertiesChanged);
        URL url = getURL();
        if (url == null || !URLFileSystem.isRegularFile(url)) return;
        try (InputStream in = URLFileSystem.openInputStream(url)) {
            org.w3c.dom.Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            for (org.w3c.dom.Node n = d.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof org.w3c.dom.Element)) continue;
                org.w3c.dom.Element el = (org.w3c.dom.Element) n;
                if (el.getTagName().equals("hash")) properties.readFrom(el, URLFileSystem.getParent(url));
                else if (el.getTagName().equals("child")) {
                    URL cu = URLFactory.newURL(URLFileSystem.getParent(url), el.getAttribute("url"));
                    Node c = NodeFactory.findOrCreate(cu);
                    if (c != null) { children.add(c); childAdded(c); }
                }
            }
        } catch (IOException e) { throw e; } catch (Exception e) { throw new IOException("Cannot read " + url + ": " + e, e); }
    }
    protected String rootElementName() { return getClass().getSimpleName().toLowerCase(); }
    protected void saveImpl() throws IOException {
        try {
            org.w3c.dom.Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            org.w3c.dom.Element root = d.createElement(rootElementName());
            d.appendChild(root);
            org.w3c.dom.Element h = d.createElement("hash");
            URL base = URLFileSystem.getParent(getURL());
            properties.writeTo(h, base, this instanceof Workspace ? base : URLFileSystem.getParent(base)); // a project's folder is in the application's
            root.appendChild(h);
            for (Element c : children) {
                if (!(c instanceof Locatable) || ((Locatable) c).getURL() == null) continue;
                org.w3c.dom.Element ce = d.createElement("child");
                String rel = URLFileSystem.toRelativeSpec(((Locatable) c).getURL(), base);
                ce.setAttribute("url", rel != null ? rel : ((Locatable) c).getURL().toString());
                root.appendChild(ce);
            }
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(out));
            TextNode.writeIfChanged(getURL(), out.toByteArray());
        } catch (IOException e) { throw e; } catch (Exception e) { throw new IOException(e); }
    }
    /** The folder this container's file lies in, as a platform path. */
    public String getBaseDirectory() { return getURL() == null ? null : URLFileSystem.getPlatformPathName(URLFileSystem.getParent(getURL())); }
}
