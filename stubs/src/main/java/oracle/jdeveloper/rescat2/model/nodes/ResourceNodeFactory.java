// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory, the nodes of the resource catalog's tree (plain: this host shows no catalog, so no URL is a catalog item's).
package oracle.jdeveloper.rescat2.model.nodes;

public class ResourceNodeFactory {
    private static final ResourceNodeFactory _instance = new ResourceNodeFactory();
    public ResourceNodeFactory() {}
    public static oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory getInstance() { return _instance; }
    /** The catalog item that a catalog node's URL stands for; none here. */
    public java.lang.Object resolveCatalogItemURL(java.net.URL a0) { return null; }
}
