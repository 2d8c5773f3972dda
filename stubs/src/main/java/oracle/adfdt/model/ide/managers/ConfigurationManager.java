// Stand-in for the IDE host: oracle.adfdt.model.ide.managers.ConfigurationManager, a plain placeholder the extension compiles against.
package oracle.adfdt.model.ide.managers;

public class ConfigurationManager {
    public ConfigurationManager() {}
    // A project's data control configuration: adfmsrc/DataControls.dcx beside its .jpr.
    private static java.net.URL _dcxUrl(oracle.ide.model.Project p) { return oracle.ide.net.URLFactory.newURL(oracle.ide.net.URLFactory.newDirURL(oracle.ide.net.URLFileSystem.getParent(p.getURL()), "adfmsrc"), "DataControls.dcx"); }
    public static oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode findConfigurationNodeInProject(oracle.ide.model.Project a0) {
        if (a0 == null || a0.getURL() == null || !oracle.ide.net.URLFileSystem.exists(_dcxUrl(a0))) return null;
        return oracle.ide.model.NodeFactory.findOrCreate(oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode.class, _dcxUrl(a0));
    }
    /** The project's configuration node; a new, empty one when the file does not exist yet. */
    public static oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode findOrCreateConfigurationNodeInProject(oracle.ide.Context a0) {
        oracle.ide.model.Project p = a0.getProject();
        java.net.URL u = _dcxUrl(p);
        try {
            if (!oracle.ide.net.URLFileSystem.exists(u)) {
                oracle.ide.net.URLFileSystem.mkdirs(oracle.ide.net.URLFileSystem.getParent(u));
                try (java.io.Writer w = new java.io.OutputStreamWriter(oracle.ide.net.URLFileSystem.openOutputStream(u), java.nio.charset.StandardCharsets.UTF_8)) {
                    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" version=\"11.1.1.0.0\" id=\"DataControls\" Package=\"\"/>\n");
                }
            }
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return oracle.ide.model.NodeFactory.findOrCreate(oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode.class, u);
    }
}
