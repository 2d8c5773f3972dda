// Stand-in for the IDE host: oracle.adf.rc.core.CatalogReference, a plain placeholder the extension compiles against.
package oracle.adf.rc.core;

public class CatalogReference {
    private final String _path;
    public CatalogReference() { this(null, null); }
    // The reference of a child item: the parent's path and the child's name.
    public CatalogReference(CatalogReference parent, String name) { _path = parent == null || parent._path == null ? name : name == null ? parent._path : parent._path + "/" + name; }
    public String toString() { return _path; }
}
