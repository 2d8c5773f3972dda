// Stand-in for the IDE host: oracle.mds.core.MDSInstance, a named metadata service on one configuration; it caches the documents it has read.
package oracle.mds.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MDSInstance {
    private static final Map<String, MDSInstance> INSTANCES = new HashMap<>();
    private oracle.mds.config.MDSConfig _config;
    private final Map<String, org.w3c.dom.Document> _cache = new HashMap<>();
    public MDSInstance() {}
    public synchronized void clearCache() { _cache.clear(); }
    /** The instance of that name; a new one on the given settings when there is none yet. */
    public static synchronized oracle.mds.core.MDSInstance getOrCreateInstance(java.lang.String name, oracle.mds.config.MDSConfig config) throws oracle.mds.exception.MDSException {
        MDSInstance i = INSTANCES.get(name);
        if (i == null) {
            if (name == null || config == null || config.getPConfig() == null) throw new oracle.mds.exception.MDSException("no name or persistence settings for MDS instance " + name);
            i = new MDSInstance();
            i._config = config;
            INSTANCES.put(name, i);
        }
        return i;
    }
    public oracle.mds.core.MDSSession createSession(oracle.mds.core.SessionOptions options, Object a1) { return new MDSSession(this, options); }

    oracle.mds.config.MDSConfig getConfig() { return _config; }

    /** A private copy of the document in a file (read once, then from the cache). */
    synchronized org.w3c.dom.Document read(File f) throws oracle.mds.exception.MDSException {
        org.w3c.dom.Document d = _cache.get(f.getAbsolutePath());
        if (d == null) {
            try {
                javax.xml.parsers.DocumentBuilderFactory fac = javax.xml.parsers.DocumentBuilderFactory.newInstance();
                fac.setNamespaceAware(true);
                d = fac.newDocumentBuilder().parse(f);
            } catch (Exception e) {
                throw new oracle.mds.persistence.MDSIOException("cannot read " + f, e);
            }
            _cache.put(f.getAbsolutePath(), d);
        }
        return (org.w3c.dom.Document) d.cloneNode(true);
    }
}
