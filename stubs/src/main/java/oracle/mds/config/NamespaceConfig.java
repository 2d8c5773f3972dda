// Stand-in for the IDE host: oracle.mds.config.NamespaceConfig, a plain placeholder the extension compiles against.
package oracle.mds.config;

public class NamespaceConfig {
    public NamespaceConfig() {}
}
