// Stand-in for the IDE host: oracle.ide.net.URLPath, an ordered list of URLs without repeats.
package oracle.ide.net;

import java.net.URL;
import java.util.*;

public class URLPath {
    private final List<URL> entries = new ArrayList<>();
    public URLPath() {}
    public URLPath(URL url) { add(url); }
    public URLPath(URL[] urls) { setEntries(urls); }
    public URLPath(URLPath other) { if (other != null) entries.addAll(other.entries); }
    public void add(URL url) { if (url != null && !contains(url)) entries.add(url); }
    public void add(URLPath p) { if (p != null) for (URL u : p.entries) add(u); }
    public void remove(URL url) { entries.removeIf(u -> u.toString().equals(url.toString())); }
    public boolean contains(URL url) { for (URL u : entries) if (u.toString().equals(String.valueOf(url))) return true; return false; }
    public URL[] getEntries() { return entries.toArray(new URL[0]); }
    public void setEntries(URL[] urls) { entries.clear(); if (urls != null) for (URL u : urls) add(u); }
    public List<URL> asList() { return new ArrayList<>(entries); }
    public URL getFirstEntry() { return entries.isEmpty() ? null : entries.get(0); }
    public int size() { return entries.size(); }
    public boolean isEmpty() { return entries.isEmpty(); }
    public String toString() { return entries.toString(); }
    public boolean equals(Object o) { return o instanceof URLPath && entries.toString().equals(((URLPath) o).entries.toString()); }
    public int hashCode() { return entries.toString().hashCode(); }
}
