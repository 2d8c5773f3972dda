// Stand-in for the IDE host: oracle.ide.index.IndexManager, hands out the file index of a project.
package oracle.ide.index;

public class IndexManager {
    private static final IndexManager MANAGER = new IndexManager();

    public IndexManager() {}

    public static IndexManager getIndexManager() { return MANAGER; }

    /** The index of a project's files. */
    public Index getIndex(oracle.ide.model.Workspace workspace, oracle.ide.model.Project project) {
        java.net.URL u = project == null ? null : project.getURL();
        return new Index(u == null ? null : new java.io.File(u.getPath()).getParentFile());
    }
}
