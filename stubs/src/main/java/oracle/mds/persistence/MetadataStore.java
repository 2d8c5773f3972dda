// Stand-in for the IDE host: oracle.mds.persistence.MetadataStore, a plain placeholder the extension compiles against.
package oracle.mds.persistence;

public class MetadataStore {
    public MetadataStore() {}
}
