// Stand-in for the IDE host: oracle.adf.rc.core.CatalogItem, a plain placeholder the extension compiles against.
package oracle.adf.rc.core;

public class CatalogItem {
    public CatalogItem() {}
}
