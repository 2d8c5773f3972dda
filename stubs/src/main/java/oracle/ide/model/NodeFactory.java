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
        // XML editors register their own extensions (".amx"); plain ".xml" goes by root element only
        Class<?> x = suffix.equals(".xml") ? null : oracle.bali.xml.addin.XMLEditorAddin.getNodeClassForExtension(suffix);
        if (x != null && Node.class.isAssignableFrom(x)) return x.asSubclass(Node.class);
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
    public static Node uncache(URL url) { return uncache(url, false); }
    /** Forgets the node of url (closing it when asked) and returns it, or null. */
    public static Node uncache(URL url, boolean close) {
        if (url == null) return null;
        Node n;
        synchronized (CACHE) { n = CACHE.remove(url.toString()); }
        if (n != null && close) n.close();
        return n;
    }
    public static void clearCache() { synchronized (CACHE) { CACHE.clear(); } }
}
