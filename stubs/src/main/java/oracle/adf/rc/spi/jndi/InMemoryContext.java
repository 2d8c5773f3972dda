// Stand-in for the IDE host: oracle.adf.rc.spi.jndi.InMemoryContext, a resource-catalog folder whose children a subclass caches on first lookup.
package oracle.adf.rc.spi.jndi;

import java.util.*;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import oracle.adf.rc.core.CatalogItem;
import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;

public abstract class InMemoryContext extends CatalogItem {
    private final InMemoryContext _parent;
    private final CatalogReference _catalogRef;
    private final Hashtable _env;
    private Map<String, CatalogItem> _cache;

    public InMemoryContext(InMemoryContext parent, CatalogReference catalogRef, Hashtable env) {
        _parent = parent;
        _catalogRef = catalogRef;
        _env = env == null ? new Hashtable() : env;
    }
    public CatalogReference getCatalogReference() { return _catalogRef; }
    public RepositoryReference getRepositoryReference() { return null; }
    protected Hashtable getEnvInternal() { return _env; }

    protected abstract DirContext getLocalSchema();
    protected abstract Attributes getLocalAttributes(String[] attrIds) throws NamingException;
    /** Fills the cache with the children (cacheObject); called once, on the first lookup or list. */
    protected abstract void loadCache() throws NamingException;
    protected void cacheObject(String name, CatalogItem item, Attributes attrs) { _cache.put(name, item); }

    private Map<String, CatalogItem> _children() throws NamingException {
        if (_cache == null) { _cache = new LinkedHashMap<>(); loadCache(); }
        return _cache;
    }
    /** The names of the children, as the catalog tree shows them. */
    public List<String> list() throws NamingException { return new ArrayList<>(_children().keySet()); }
    public CatalogItem lookup(String name) throws NamingException {
        CatalogItem item = _children().get(name);
        if (item == null) throw new NameNotFoundException(name);
        return item;
    }
    public Attributes getAttributes(String[] attrIds) throws NamingException { return getLocalAttributes(attrIds); }
}
