// Stand-in for the IDE host: oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.navigator.nodes;

public class DataControlConfigurationNode extends oracle.bali.xml.addin.XMLSourceNode {
    public DataControlConfigurationNode() {}
    public oracle.adfdt.model.objects.Configuration createConfiguration(oracle.ide.Context a0) { return null; }
    public void save() {  }
}
