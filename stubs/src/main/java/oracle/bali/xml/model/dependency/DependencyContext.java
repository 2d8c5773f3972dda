// Stand-in for the IDE host: oracle.bali.xml.model.dependency.DependencyContext, indexes a document's declarations (as its indexing metadata names them) into traversal data.
package oracle.bali.xml.model.dependency;

public class DependencyContext {
    public DependencyContext() {}
    // The data a traversal of the context's current document gathers: for each
    // <declaration element=".." attribute=".." key=".." class=".."/> entry of the model's metadata files, a
    // HashMap under the key from each such attribute's value (first in document order wins) to a
    // declaration of the class, made with (XmlContext, attribute node, 0, value length).
    public oracle.bali.xml.model.traversal.TraversalData getTraversalData(oracle.bali.xml.model.XmlContext context) {
        oracle.bali.xml.model.traversal.TraversalData td = new oracle.bali.xml.model.traversal.TraversalData();
        oracle.bali.xml.model.XmlModel model = context == null ? null : context.getModel();
        org.w3c.dom.Document doc = model == null ? null : model.getDocument();
        oracle.bali.xml.metadata.MetadataProvider mp = model == null || model.getBaseModel() == null ? null : model.getBaseModel().getMetadataProvider();
        if (doc == null || !(mp instanceof oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider)) return td;
        for (org.w3c.dom.Document md : ((oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider) mp).getMetadataDocuments()) {
            String ns = md.getDocumentElement().getAttribute("namespace");
            org.w3c.dom.NodeList decls = md.getElementsByTagName("declaration");
            for (int i = 0; i < decls.getLength(); i++) {
                org.w3c.dom.Element d = (org.w3c.dom.Element) decls.item(i);
                java.util.HashMap<String, Declaration> map = new java.util.HashMap<>();
                org.w3c.dom.NodeList els = doc.getElementsByTagNameNS(ns.isEmpty() ? null : ns, d.getAttribute("element"));
                for (int j = 0; j < els.getLength(); j++) {
                    org.w3c.dom.Attr a = ((org.w3c.dom.Element) els.item(j)).getAttributeNode(d.getAttribute("attribute"));
                    if (a == null || map.containsKey(a.getValue())) continue;
                    try {
                        map.put(a.getValue(), (Declaration) Class.forName(d.getAttribute("class"), true, model.getClass().getClassLoader())
                            .getConstructor(oracle.bali.xml.model.XmlContext.class, org.w3c.dom.Node.class, int.class, int.class)
                            .newInstance(context, a, 0, a.getValue().length()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
                td.put(d.getAttribute("key"), map);
            }
        }
        return td;
    }
}
