// Stand-in for the IDE host: oracle.mds.config.PConfig, the persistence settings: which store serves which namespace.
package oracle.mds.config;

public class PConfig {
    private NamespaceConfig[] _namespaces = new NamespaceConfig[0];
    public PConfig() {}
    public PConfig(NamespaceConfig[] namespaces) { _namespaces = namespaces; }
    public NamespaceConfig[] getNamespaceConfigs() { return _namespaces; }
}
