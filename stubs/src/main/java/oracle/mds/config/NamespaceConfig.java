// Stand-in for the IDE host: oracle.mds.config.NamespaceConfig, maps a namespace to the metadata store that holds its documents.
package oracle.mds.config;

public class NamespaceConfig {
    private oracle.mds.naming.Namespace _namespace;
    private oracle.mds.persistence.MetadataStore _store;
    public NamespaceConfig() {}
    public NamespaceConfig(oracle.mds.naming.Namespace namespace, oracle.mds.persistence.MetadataStore store) { _namespace = namespace; _store = store; }
    public oracle.mds.naming.Namespace getNamespace() { return _namespace; }
    public oracle.mds.persistence.MetadataStore getMetadataStore() { return _store; }
}
