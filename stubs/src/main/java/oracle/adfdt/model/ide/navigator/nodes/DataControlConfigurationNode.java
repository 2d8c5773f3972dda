// Stand-in for the IDE host: oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.navigator.nodes;

public class DataControlConfigurationNode extends oracle.bali.xml.addin.XMLSourceNode {
    public DataControlConfigurationNode() {}
    public DataControlConfigurationNode(java.net.URL url) { super(url); }
    /** The configuration over this file's document (edits go to the document; save() writes them). */
    public oracle.adfdt.model.objects.Configuration createConfiguration(oracle.ide.Context a0) { ensureOpen(); markDirty(true); return new oracle.adfdt.model.objects.Configuration(getDocument().getDocumentElement()); }
}
