// Stand-in for the IDE host: oracle.adf.model.adapter.DTContext, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter;

public class DTContext {
    public DTContext() {}
    private static final DTContext _instance = new DTContext();
    private final java.util.Map<String, Object> _values = new java.util.HashMap<>();
    public static oracle.adf.model.adapter.DTContext getInstance() { return _instance; }
    public Object put(String key, Object value) { return _values.put(key, value); }
    public Object remove(String key) { return _values.remove(key); }
}
