// Stand-in for the IDE host: oracle.adf.share.dt.config.ADFConfigFactory, finds or writes the application's .adf/META-INF/adf-config.xml.
package oracle.adf.share.dt.config;

public class ADFConfigFactory {
    public ADFConfigFactory() {}
    private static java.net.URL url(oracle.ide.model.Workspace w) { return oracle.ide.net.URLFactory.newURL(oracle.ide.model.ApplicationContent.getInstance(w).getADFMetaInfURL(), "adf-config.xml"); }
    /** The workspace's adf-config.xml, or null when it has none. */
    public static oracle.adf.share.dt.config.ADFConfigNode findADFConfigXml(oracle.ide.model.Workspace a0) {
        return oracle.ide.net.URLFileSystem.exists(url(a0)) ? oracle.ide.model.NodeFactory.findOrCreate(ADFConfigNode.class, url(a0)) : null;
    }
    /** Writes an adf-config.xml with an empty adf-config element. */
    public static void createADFConfigXml(oracle.ide.model.Workspace a0) {
        ADFConfigNode n = oracle.ide.model.NodeFactory.findOrCreate(ADFConfigNode.class, url(a0));
        n.setText("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<adf-config xmlns=\"http://xmlns.oracle.com/adf/config\"/>\n");
        try { n.save(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
}
