// Stand-in for the IDE host: oracle.jdeveloper.deploy.spi.Cookie, named values handed between the steps of reading or writing a deploy command.
package oracle.jdeveloper.deploy.spi;

public class Cookie {
    private final java.util.Map<String, Object> _values = new java.util.HashMap<>();

    public Cookie() {}

    /** A class key is kept under the class's name, so get(String) and containsKey(String) find it too. */
    public void bind(Class<?> key, Object value) { bind(key.getName(), value); }

    public void bind(String key, Object value) { _values.put(key, value); }

    public Object get(Class<?> key) { return get(key.getName()); }

    public Object get(String key) { return _values.get(key); }

    public boolean containsKey(Class<?> key) { return containsKey(key.getName()); }

    public boolean containsKey(String key) { return _values.containsKey(key); }
}
