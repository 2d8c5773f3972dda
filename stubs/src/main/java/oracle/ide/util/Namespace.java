// Stand-in for the IDE host: oracle.ide.util.Namespace, named values that a dialog's or wizard's pages share.
package oracle.ide.util;

public class Namespace {
    private final java.util.Map<String, Object> _values;
    private final Namespace _parent;

    public Namespace() { _values = new java.util.LinkedHashMap<>(); _parent = null; }
    /** A child namespace: find looks here, then in the parent. */
    public Namespace(Namespace parent) { _values = new java.util.LinkedHashMap<>(); _parent = parent; }
    /** shared: the new namespace holds the same values as other (a view of it). */
    protected Namespace(Namespace other, boolean shared) {
        _values = shared && other != null ? other._values : new java.util.LinkedHashMap<>();
        _parent = shared && other != null ? other._parent : other;
    }
    public Namespace getParent() { return _parent; }

    public Object get(String name) { return _values.get(name); }

    public void put(String name, Object value) { _values.put(name, value); }

    public boolean contains(String name) { return _values.containsKey(name); }

    /** The value here or in a parent namespace. */
    public Object find(String name) {
        if (_values.containsKey(name)) return _values.get(name);
        return _parent == null ? null : _parent.find(name);
    }

    /** Replaces the value where find would find it, or adds it here. */
    public void findAndReplace(String name, Object value) {
        for (Namespace n = this; n != null; n = n._parent) if (n._values.containsKey(name)) { n._values.put(name, value); return; }
        _values.put(name, value);
    }

    /** A child namespace kept under name (made when missing). */
    public Namespace create(String name) {
        Object o = _values.get(name);
        if (o instanceof Namespace) return (Namespace) o;
        Namespace n = new Namespace(this);
        _values.put(name, n);
        return n;
    }

    public Object remove(String name) { return _values.remove(name); }
    public java.util.Set<String> keySet() { return new java.util.LinkedHashSet<>(_values.keySet()); }
}
