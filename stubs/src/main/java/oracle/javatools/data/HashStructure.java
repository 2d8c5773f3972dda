// Stand-in for the IDE host: oracle.javatools.data.HashStructure, nested typed settings (keys may be "a/b" paths), saved as XML.
package oracle.javatools.data;

import java.net.URL;
import java.util.*;

public class HashStructure {
    private final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
    private final List<StructureChangeListener> listeners = new ArrayList<>();
    private HashStructure parent;

    public HashStructure() {}
    public static HashStructure newInstance() { return new HashStructure(); }

    /** The structure that holds the key's last part; with create, missing ones on the way are made (the change of the whole key is told once, by the caller). */
    private HashStructure parentFor(String key, boolean create) {
        int i = key.indexOf('/');
        if (i < 0) return this;
        HashStructure h = getHashStructure(key.substring(0, i));
        if (h == null && create) { h = new HashStructure(); h.parent = this; map.put(key.substring(0, i), h); }
        return h == null ? null : h.parentFor(key.substring(i + 1), create);
    }
    private static String leaf(String key) { int i = key.lastIndexOf('/'); return i < 0 ? key : key.substring(i + 1); }

    public Object getObject(String key) { HashStructure p = parentFor(key, false); return p == null ? null : p.map.get(leaf(key)); }
    public Object get(String key) { return getObject(key); }
    public void putObject(String key, Object value) {
        HashStructure p = parentFor(key, true);
        if (value instanceof HashStructure && value != p) ((HashStructure) value).parent = p;
        if (value == null) p.map.remove(leaf(key)); else p.map.put(leaf(key), value);
        p.fire(Collections.singletonList(leaf(key)));
    }
    public boolean containsKey(String key) { HashStructure p = parentFor(key, false); return p != null && p.map.containsKey(leaf(key)); }
    public Object remove(String key) { HashStructure p = parentFor(key, false); Object o = p == null ? null : p.map.remove(leaf(key)); fire(Collections.singletonList(key)); return o; }
    public Set<String> keySet() { return new LinkedHashSet<>(map.keySet()); }
    public int size() { return map.size(); }
    public boolean isEmpty() { return map.isEmpty(); }
    public void clear() { List<String> keys = new ArrayList<>(map.keySet()); map.clear(); fire(keys); }

    public String getString(String key) { Object o = getObject(key); return o == null ? null : String.valueOf(o); }
    public String getString(String key, String def) { String s = getString(key); return s == null ? def : s; }
    public void putString(String key, String value) { putObject(key, value); }
    // The flag (whether a null value removes the entry) changes nothing here: null always removes it.
    public void putString(String key, String value, boolean removeIfNull) { putObject(key, value); }
    public boolean getBoolean(String key) { return getBoolean(key, false); }
    public boolean getBoolean(String key, boolean def) { String s = getString(key); return s == null ? def : Boolean.parseBoolean(s.trim()); }
    public void putBoolean(String key, boolean value) { putObject(key, String.valueOf(value)); }
    public int getInt(String key) { return getInt(key, 0); }
    public int getInt(String key, int def) { try { String s = getString(key); return s == null ? def : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; } }
    public void putInt(String key, int value) { putObject(key, String.valueOf(value)); }
    public URL getURL(String key) { Object o = getObject(key); return o instanceof URL ? (URL) o : o == null ? null : oracle.ide.net.URLFactory.newURL(String.valueOf(o)); }
    /** Keeps the URL itself: saved, a URL in the application's folder is written relative to the settings file (see writeTo). */
    public void putURL(String key, URL url) { putObject(key, url); }

    public HashStructure getHashStructure(String key) { Object o = getObject(key); return o instanceof HashStructure ? (HashStructure) o : null; }
    public HashStructure getOrCreateHashStructure(String key) {
        HashStructure h = getHashStructure(key);
        if (h == null) { h = new HashStructure(); putObject(key, h); }
        return h;
    }
    public void putHashStructure(String key, HashStructure h) { putObject(key, h); }
    public ListStructure getListStructure(String key) { Object o = getObject(key); return o instanceof ListStructure ? (ListStructure) o : null; }
    public ListStructure getOrCreateListStructure(String key) {
        ListStructure l = getListStructure(key);
        if (l == null) { l = ListStructure.newInstance(); putObject(key, l); }
        return l;
    }
    public void putListStructure(String key, ListStructure l) { putObject(key, l); }

    /** Copies every entry (nested structures deeply) into target. */
    public void copyTo(HashStructure target) {
        if (target == null || target == this) return;
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = copyValue(e.getValue());
            if (v instanceof HashStructure) ((HashStructure) v).parent = target;
            target.map.put(e.getKey(), v);
        }
        target.fire(map.keySet());
    }
    static Object copyValue(Object v) {
        if (v instanceof HashStructure) { HashStructure c = new HashStructure(); ((HashStructure) v).copyTo(c); return c; }
        if (v instanceof ListStructure) return ((ListStructure) v).copy();
        return v;
    }
    public HashStructure copy() { HashStructure c = new HashStructure(); copyTo(c); return c; }

    public void addStructureChangeListener(StructureChangeListener l) { if (l != null) listeners.add(l); }
    public void removeStructureChangeListener(StructureChangeListener l) { listeners.remove(l); }
    /**
     * Tells this structure's listeners, then those of the structures it is inside (while it is still in
     * them); each event's details name the changed keys as paths from the listener's structure ("a/b").
     */
    private void fire(Collection<String> names) {
        String path = "";
        for (HashStructure h = this, child = null; h != null; child = h, h = h.parent) {
            if (child != null) {
                String k = null;
                for (Map.Entry<String, Object> e : h.map.entrySet()) if (e.getValue() == child) k = e.getKey();
                if (k == null) break;
                path = k + "/" + path;
            }
            ChangeInfo[] details = new ChangeInfo[names.size()];
            int i = 0;
            for (String n : names) details[i++] = new ChangeInfo(path + n);
            for (StructureChangeListener l : new ArrayList<>(h.listeners)) {
                try { l.structureValuesChanged(new StructureChangeEvent(this, details)); } catch (RuntimeException e) { }
            }
        }
    }

    /**
     * Writes the entries as child elements of parent (plain format of this stand-in); a URL in root's folder tree (the
     * application's folder) as a path relative to base (the folder of the settings file), as a child's URL is kept; others whole.
     */
    public void writeTo(org.w3c.dom.Element parent, URL base, URL root) {
        org.w3c.dom.Document d = parent.getOwnerDocument();
        for (Map.Entry<String, Object> e : map.entrySet()) parent.appendChild(valueElement(d, e.getKey(), e.getValue(), base, root));
    }
    static org.w3c.dom.Element valueElement(org.w3c.dom.Document d, String name, Object v, URL base, URL root) {
        org.w3c.dom.Element el;
        if (v instanceof HashStructure) { el = d.createElement("hash"); ((HashStructure) v).writeTo(el, base, root); }
        else if (v instanceof ListStructure) { el = d.createElement("list"); for (Object o : (ListStructure) v) el.appendChild(valueElement(d, null, o, base, root)); }
        else if (v instanceof URL) { // a jar: URL keeps its archive relative: jar:REL!/ENTRY
            el = d.createElement("url"); String s = v.toString(); int j = s.startsWith("jar:") ? s.indexOf("!/") : -1;
            URL target = j < 0 ? (URL) v : oracle.ide.net.URLFactory.newURL(s.substring(4, j));
            String rel = oracle.ide.net.URLFileSystem.toRelativeSpec(target, root, true) == null ? null : oracle.ide.net.URLFileSystem.toRelativeSpec(target, base);
            el.setAttribute("v", rel == null ? s : j < 0 ? rel : "jar:" + rel + s.substring(j)); }
        else { el = d.createElement("value"); el.setAttribute("v", String.valueOf(v)); }
        if (name != null) el.setAttribute("n", name);
        return el;
    }
    /** Reads entries written by writeTo(parent, base): a relative URL is resolved against base. */
    public void readFrom(org.w3c.dom.Element parent, URL base) {
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element) {
                org.w3c.dom.Element el = (org.w3c.dom.Element) n;
                Object v = readValue(el, base);
                if (v instanceof HashStructure) ((HashStructure) v).parent = this;
                map.put(el.getAttribute("n"), v);
            }
    }
    static Object readValue(org.w3c.dom.Element el, URL base) {
        switch (el.getTagName()) {
            case "hash": { HashStructure h = new HashStructure(); h.readFrom(el, base); return h; }
            case "url": {
                String v = el.getAttribute("v"); int j = v.startsWith("jar:") ? v.indexOf("!/") : -1;
                String spec = j < 0 ? v : v.substring(4, j); URL u;
                try { u = base == null ? oracle.ide.net.URLFactory.newURL(spec) : new URL(oracle.ide.net.URLFactory.newDirURL(base), spec); }
                catch (java.net.MalformedURLException e) { u = oracle.ide.net.URLFactory.newURL(spec); }
                return j < 0 ? u : oracle.ide.net.URLFactory.newURL("jar:" + u + v.substring(j));
            }
            case "list": {
                ListStructure l = ListStructure.newInstance();
                for (org.w3c.dom.Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof org.w3c.dom.Element) l.add(readValue((org.w3c.dom.Element) n, base));
                return l;
            }
            default: return el.getAttribute("v");
        }
    }
    public String toString() { return map.toString(); }
}
