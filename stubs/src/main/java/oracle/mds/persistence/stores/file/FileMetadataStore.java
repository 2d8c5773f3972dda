// Stand-in for the IDE host: oracle.mds.persistence.stores.file.FileMetadataStore, a metadata store on a local folder: document "/a/b.xml" is the file ROOT/a/b.xml.
package oracle.mds.persistence.stores.file;

import java.io.File;

public class FileMetadataStore extends oracle.mds.persistence.MetadataStore {
    private File _root;
    public FileMetadataStore() {}
    /** A store rooted at an existing folder. */
    public FileMetadataStore(String rootPath) throws oracle.mds.exception.MDSException {
        if (rootPath == null || !new File(rootPath).isDirectory()) throw new oracle.mds.exception.MDSException("no metadata folder " + rootPath);
        _root = new File(rootPath);
    }
    /** The file of a store path ("/a/b.xml"). */
    public File getFile(String storePath) { return new File(_root, storePath.startsWith("/") ? storePath.substring(1) : storePath); }
}
