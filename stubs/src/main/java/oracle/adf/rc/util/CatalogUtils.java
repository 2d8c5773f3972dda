// Stand-in for the IDE host: oracle.adf.rc.util.CatalogUtils, a plain placeholder the extension compiles against.
package oracle.adf.rc.util;

public class CatalogUtils {
    public CatalogUtils() {}
    public static javax.naming.directory.DirContext getSchemaContext(java.util.Hashtable a0) { return null; }
}
