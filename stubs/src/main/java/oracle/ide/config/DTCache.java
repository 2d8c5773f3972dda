// Stand-in for the IDE host: oracle.ide.config.DTCache, values the IDE keeps for the session (in memory).
package oracle.ide.config;

public class DTCache {
    public DTCache() {}
    private final java.util.Map<String, Object> _values = new java.util.HashMap<>();
    public synchronized boolean getBoolean(String key, boolean def) { Object v = _values.get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public synchronized String getString(String key) { Object v = _values.get(key); return v instanceof String ? (String) v : null; }
    public synchronized void putBoolean(String key, boolean value) { _values.put(key, value); }
    public synchronized void putString(String key, String value) { _values.put(key, value); }
    public synchronized void remove(String key) { _values.remove(key); }
}
