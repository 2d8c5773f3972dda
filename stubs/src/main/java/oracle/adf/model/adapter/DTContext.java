// Stand-in for the IDE host: oracle.adf.model.adapter.DTContext, design-time values and the active application's connections.
package oracle.adf.model.adapter;

public class DTContext {
    public DTContext() {}
    private static final DTContext _instance = new DTContext();
    private final java.util.Map<String, Object> _values = new java.util.HashMap<>();
    public static oracle.adf.model.adapter.DTContext getInstance() { return _instance; }
    public Object put(String key, Object value) { return _values.put(key, value); }
    public Object remove(String key) { return _values.remove(key); }
    public Object get(String key) { return _values.get(key); }
    /** The design-time connections: the active application's connections.xml as a naming context (read anew for each lookup; a name it lacks is not found). */
    public javax.naming.Context getConnectionContext() {
        oracle.jdeveloper.rescat2.model.registry.RescatContext rc = oracle.jdeveloper.rescat2.model.registry.RescatContextRegistry.getInstance().getActiveWorkspaceContext();
        oracle.adf.share.jndi.AdfJndiContext c = rc == null ? new oracle.adf.share.jndi.AdfJndiContext() : rc.getConnectionContext();
        return (javax.naming.Context) java.lang.reflect.Proxy.newProxyInstance(DTContext.class.getClassLoader(),
            new Class<?>[] { javax.naming.Context.class }, (proxy, method, args) -> {
                if (!method.getName().equals("lookup")) {
                    try { return method.invoke(c, args); } catch (java.lang.reflect.InvocationTargetException e) { throw e.getTargetException(); }
                }
                c.reload();
                Object o = c.lookup(String.valueOf(args[0]));
                if (o == null) throw new javax.naming.NameNotFoundException(String.valueOf(args[0]));
                return o;
            });
    }
}
