// Stand-in for the IDE host: oracle.mds.persistence.stores.file.FileMetadataStore, a plain placeholder the extension compiles against.
package oracle.mds.persistence.stores.file;

public class FileMetadataStore {
    public FileMetadataStore() {}
}
