// Stand-in for the IDE host: oracle.mds.naming.Namespace, an absolute path ("/" or "/a/b") under which a metadata store is mounted.
package oracle.mds.naming;

public class Namespace {
    private String _path;
    public Namespace() {}
    /** An absolute namespace path; it must start with "/". */
    public static Namespace create(String path) throws oracle.mds.exception.InvalidNamespaceException {
        if (path == null || !path.startsWith("/")) throw new oracle.mds.exception.InvalidNamespaceException("not an absolute namespace: " + path);
        Namespace n = new Namespace();
        n._path = path;
        return n;
    }
    public String getPath() { return _path; }
}
