// Stand-in for the IDE host: oracle.ide.net.URLKey, a URL usable as a map key (compared by its text, not by resolving hosts).
package oracle.ide.net;

import java.net.URL;

public class URLKey {
    private final URL url;

    public URLKey() { this(null); }
    private URLKey(URL url) { this.url = url; }

    public static URLKey getInstance(URL url) { return new URLKey(url); }

    public URL getURL() { return url; }

    @Override
    public boolean equals(Object o) {
        return o instanceof URLKey && String.valueOf(url).equals(String.valueOf(((URLKey) o).url));
    }

    @Override
    public int hashCode() { return String.valueOf(url).hashCode(); }

    @Override
    public String toString() { return String.valueOf(url); }
}
