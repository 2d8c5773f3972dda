// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory, the nodes of the resource catalog's tree: an archive's node URL stands for the item its factory plugin makes.
package oracle.jdeveloper.rescat2.model.nodes;

public class ResourceNodeFactory {
    private static final ResourceNodeFactory _instance = new ResourceNodeFactory();
    public ResourceNodeFactory() {}
    public static oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory getInstance() { return _instance; }
    private final java.util.List<Object> _plugins = new java.util.ArrayList<>();
    private final java.util.Map<String, Object> _items = new java.util.HashMap<>();
    /** A catalog factory plugin: createContext(DescriptorContext, RepositoryReference, CatalogReference, Hashtable) makes the item of an archive, or null. */
    public void addFactoryPlugin(Object plugin) { if (!_plugins.contains(plugin)) _plugins.add(plugin); }
    /** The catalog item that a catalog node's URL (an archive file's, not an entry's in it) stands for: the first plugin's item for it, or null. */
    public java.lang.Object resolveCatalogItemURL(java.net.URL a0) {
        if (a0 == null || "jar".equals(a0.getProtocol())) return null;
        Object item = _items.get(a0.toString());
        String name = oracle.ide.net.URLFileSystem.getName(a0);
        for (int i = 0; item == null && i < _plugins.size(); i++) {
            try {
                item = _plugins.get(i).getClass().getMethod("createContext", oracle.adf.share.services.DescriptorContext.class, oracle.adf.rc.core.RepositoryReference.class,
                                                            oracle.adf.rc.core.CatalogReference.class, java.util.Hashtable.class)
                    .invoke(_plugins.get(i), new oracle.adf.share.services.DescriptorContext(a0), new oracle.adf.rc.core.RepositoryReference(null, name),
                            new oracle.adf.rc.core.CatalogReference(null, name), new java.util.Hashtable<>());
            } catch (ReflectiveOperationException e) { }
        }
        if (item != null) _items.put(a0.toString(), item);
        return item;
    }
}
