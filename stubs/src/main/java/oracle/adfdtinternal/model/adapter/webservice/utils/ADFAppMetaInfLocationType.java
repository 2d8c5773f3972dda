// Stand-in for the IDE host: oracle.adfdtinternal.model.adapter.webservice.utils.ADFAppMetaInfLocationType, writes the application's empty .adf/META-INF/wsm-assembly.xml.
package oracle.adfdtinternal.model.adapter.webservice.utils;

public class ADFAppMetaInfLocationType {
    public ADFAppMetaInfLocationType() {}
    /** Writes a wsm-assembly.xml with an empty wsm-assembly element, unless the application has one. */
    public static void createEmptyWSMAssembly(oracle.ide.model.Workspace a0) {
        java.net.URL u = oracle.ide.net.URLFactory.newURL(oracle.ide.model.ApplicationContent.getInstance(a0).getADFMetaInfURL(), "wsm-assembly.xml");
        if (oracle.ide.net.URLFileSystem.exists(u)) return;
        oracle.ide.model.TextNode n = (oracle.ide.model.TextNode) oracle.ide.model.NodeFactory.findOrCreate(oracle.bali.xml.addin.XMLSourceNode.class, u);
        n.setText("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<wsm-assembly xmlns=\"http://docs.oasis-open.org/ns/opencsa/sca/200912\"/>\n");
        try { n.save(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
}
