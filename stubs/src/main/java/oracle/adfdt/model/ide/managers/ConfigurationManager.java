// Stand-in for the IDE host: oracle.adfdt.model.ide.managers.ConfigurationManager, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.managers;

public class ConfigurationManager {
    public ConfigurationManager() {}
    public static oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode findConfigurationNodeInProject(oracle.ide.model.Project a0) { return null; }
    public static oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode findOrCreateConfigurationNodeInProject(oracle.ide.Context a0) { return null; }
}
