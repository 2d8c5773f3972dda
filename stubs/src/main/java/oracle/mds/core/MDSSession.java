// Stand-in for the IDE host: oracle.mds.core.MDSSession, reads documents from the instance's file stores and applies the session's customization layers to them.
package oracle.mds.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.cust.CustClassList;
import oracle.mds.exception.MDSException;
import oracle.mds.mopart.MOPart;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A customization of document P (a store path such as "/a/b.amx") in layer NAME with value VALUE is the store's
 * file "mdssys/cust/NAME/VALUE" + P + ".xml": a {@code <customization>} element whose children are applied in order,
 * {@code <add parent="ID">ELEMENTS</add>} (appends the elements to the element with that id attribute, or to the root
 * without parent) and {@code <remove element="ID"/>}. Layers apply in the order of the session's list.
 */
public class MDSSession {
    private MDSInstance _instance;
    private SessionOptions _options;
    public MDSSession() {}
    MDSSession(MDSInstance instance, SessionOptions options) { _instance = instance; _options = options; }

    /** The document at a store path with its customizations applied; null when the store has no such document. */
    public oracle.mds.core.MetadataObject getMetadataObject(java.lang.String path) throws MDSException {
        NamespaceConfig ns = null;
        for (NamespaceConfig c : _instance.getConfig().getPConfig().getNamespaceConfigs()) {
            String p = c.getNamespace().getPath();
            if ((p.equals("/") || path.equals(p) || path.startsWith(p + "/")) && (ns == null || p.length() > ns.getNamespace().getPath().length())) ns = c;
        }
        if (ns == null || !(ns.getMetadataStore() instanceof FileMetadataStore)) throw new MDSException("no metadata store for " + path);
        FileMetadataStore store = (FileMetadataStore) ns.getMetadataStore();
        String nsPath = ns.getNamespace().getPath();
        String storePath = nsPath.equals("/") ? path : path.substring(nsPath.length());
        File base = store.getFile(storePath);
        if (!base.isFile()) return null;
        Document doc = _instance.read(base);
        List<MOPart> parts = new ArrayList<>();
        parts.add(new MOPart(MOPart.MOPartType.BASE));
        CustConfig cc = (_options != null && _options.getCustConfig() != null) ? _options.getCustConfig() : _instance.getConfig().getCustConfig();
        if (cc != null && cc.getMappings() != null) {
            for (CustClassListMapping m : cc.getMappings()) {
                String mp = m.getPath();
                if (m.getCustClassList() == null || !(mp.equals("/") || path.equals(mp) || path.startsWith(mp + "/"))) continue;
                CustClassList layers = m.getCustClassList();
                for (int i = 0; i < layers.size(); i++) {
                    File cust = store.getFile("/mdssys/cust/" + layers.item(i).getName() + "/" + layers.item(i).getValue() + storePath + ".xml");
                    if (!cust.isFile()) continue;
                    apply(doc, _instance.read(cust), cust);
                    parts.add(new MOPart(MOPart.MOPartType.CUSTOMIZATION));
                }
            }
        }
        return new MetadataObject(new oracle.xml.parser.v2.XMLDocument(doc), parts);
    }

    private static void apply(Document doc, Document cust, File custFile) throws MDSException {
        for (Node n = cust.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element op = (Element) n;
            String kind = op.getLocalName() != null ? op.getLocalName() : op.getTagName();
            if (kind.equals("add")) {
                Element parent = op.hasAttribute("parent") ? byId(doc.getDocumentElement(), op.getAttribute("parent")) : doc.getDocumentElement();
                if (parent == null) throw new MDSException(custFile + ": no element with id " + op.getAttribute("parent"));
                for (Node c = op.getFirstChild(); c != null; c = c.getNextSibling())
                    if (c instanceof Element) parent.appendChild(doc.importNode(c, true));
            } else if (kind.equals("remove")) {
                Element target = byId(doc.getDocumentElement(), op.getAttribute("element"));
                if (target == null) throw new MDSException(custFile + ": no element with id " + op.getAttribute("element"));
                target.getParentNode().removeChild(target);
            } else {
                throw new MDSException(custFile + ": unknown customization " + kind);
            }
        }
    }

    private static Element byId(Element e, String id) {
        if (id.equals(e.getAttribute("id"))) return e;
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) { Element f = byId((Element) c, id); if (f != null) return f; }
        return null;
    }
}
