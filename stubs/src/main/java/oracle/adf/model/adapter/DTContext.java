// Stand-in for the IDE host: oracle.adf.model.adapter.DTContext, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter;

public class DTContext {
    public DTContext() {}
    private static final DTContext _instance = new DTContext();
    private final java.util.Map<String, Object> _values = new java.util.HashMap<>();
    public static oracle.adf.model.adapter.DTContext getInstance() { return _instance; }
    public Object put(String key, Object value) { return _values.put(key, value); }
    public Object remove(String key) { return _values.remove(key); }
    public Object get(String key) { return _values.get(key); }
    private final java.util.Map<String, Object> _connections = new java.util.LinkedHashMap<>();
    /** The design-time connections by name, as a naming context (lookup, bind, rebind, unbind). */
    public javax.naming.Context getConnectionContext() {
        return (javax.naming.Context) java.lang.reflect.Proxy.newProxyInstance(DTContext.class.getClassLoader(),
            new Class<?>[] { javax.naming.Context.class }, (proxy, method, args) -> {
                String name = args != null && args.length > 0 ? String.valueOf(args[0]) : null;
                switch (method.getName()) {
                    case "lookup":
                        if (!_connections.containsKey(name)) throw new javax.naming.NameNotFoundException(name);
                        return _connections.get(name);
                    case "bind": case "rebind": _connections.put(name, args[1]); return null;
                    case "unbind": _connections.remove(name); return null;
                    case "close": return null;
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    case "toString": return "connections" + _connections.keySet();
                    default: throw new javax.naming.OperationNotSupportedException(method.getName());
                }
            });
    }
}
