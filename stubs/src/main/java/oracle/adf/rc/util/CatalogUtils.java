// Stand-in for the IDE host: oracle.adf.rc.util.CatalogUtils, a plain placeholder the extension compiles against.
package oracle.adf.rc.util;

public class CatalogUtils {
    public CatalogUtils() {}
    /** A fresh schema: a context that keeps what is bound in it. */
    public static javax.naming.directory.DirContext getSchemaContext(java.util.Hashtable a0) {
        try {
            return new javax.naming.directory.InitialDirContext(true) {
                private final java.util.Map<String, Object> _bound = new java.util.HashMap<>();
                public void bind(String name, Object obj) { _bound.put(name, obj); }
                public Object lookup(String name) throws javax.naming.NamingException {
                    if (!_bound.containsKey(name)) throw new javax.naming.NameNotFoundException(name);
                    return _bound.get(name);
                }
            };
        } catch (javax.naming.NamingException e) { throw new IllegalStateException(e); }
    }
}
