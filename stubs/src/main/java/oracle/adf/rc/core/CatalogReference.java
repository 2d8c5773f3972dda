// Stand-in for the IDE host: oracle.adf.rc.core.CatalogReference, a plain placeholder the extension compiles against.
package oracle.adf.rc.core;

public class CatalogReference {
    public CatalogReference() {}
}
