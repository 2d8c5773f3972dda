// Stand-in for the IDE host: oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.navigator.nodes;

public class DataControlConfigurationNode {
    public DataControlConfigurationNode() {}
}
