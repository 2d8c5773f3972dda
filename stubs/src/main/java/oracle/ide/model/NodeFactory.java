// Stand-in for the IDE host: oracle.ide.model.NodeFactory, one node per URL, of the class the recognizers give (root element or extension).
package oracle.ide.model;

import java.net.URL;
import java.util.*;
import oracle.ide.net.URLFileSystem;

public class NodeFactory {
    private static final Map<String, Node> CACHE = new LinkedHashMap<>();
    private static final Map<String, Class<? extends Node>> BY_EXTENSION = new LinkedHashMap<>();
    static {
        BY_EXTENSION.put(".jws", Workspace.class);
        BY_EXTENSION.put(".jpr", Project.class);
    }
    public NodeFactory() {}

    /** Maps a file extension (".x") to a node class. */
    public static void registerExtension(String extension, Class<? extends Node> nodeClass) {
        if (extension == null || nodeClass == null) return;
        BY_EXTENSION.put((extension.startsWith(".") ? extension : "." + extension).toLowerCase(), nodeClass);
    }
    public static Map<String, Class<? extends Node>> getRegisteredExtensions() { return Collections.unmodifiableMap(BY_EXTENSION); }

    /** The node class for a URL: the XML recognizers (root element) first, then the extension. */
    public static Class<? extends Node> recognize(URL url) {
        Class<? extends Node> c = oracle.ide.xml.XMLRecognizer.recognize(url);
        if (c != null) return c;
        String suffix = URLFileSystem.getSuffix(url).toLowerCase();
        c = BY_EXTENSION.get(suffix);
        if (c != null) return c;
        if (suffix.equals(".xml") || suffix.equals(".xsd") || suffix.equals(".xsl")) return oracle.bali.xml.addin.XMLSourceNode.class;
        return UnrecognizedTextNode.class;
    }
    public static Node find(URL url) {
        if (url == null) return null;
        synchronized (CACHE) { return CACHE.get(url.toString()); }
    }
    public static Node findOrCreate(URL url) { return url == null ? null : findOrCreate(recognize(url), url); }
    public static <T extends Node> T findOrCreate(Class<T> nodeClass, URL url) {
        if (url == null) return null;
        synchronized (CACHE) {
            Node n = CACHE.get(url.toString());
            if (n != null && nodeClass.isInstance(n)) return nodeClass.cast(n);
            try {
                T t = nodeClass.getDeclaredConstructor().newInstance();
                t.setURL(url);
                CACHE.put(url.toString(), t);
                return t;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + nodeClass.getName() + " for " + url + ": " + e, e);
            }
        }
    }
    public static oracle.ide.model.Workspace uncache(URL url) { return null; }
    public static void uncache(URL url, boolean close) {
        if (url == null) return;
        Node n;
        synchronized (CACHE) { n = CACHE.remove(url.toString()); }
        if (n != null && close) n.close();
    }
    public static void clearCache() { synchronized (CACHE) { CACHE.clear(); } }
}
