// Stand-in for the IDE host: oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory, a plain placeholder the extension compiles against.
package oracle.jdeveloper.rescat2.model.nodes;

public class ResourceNodeFactory {
    public ResourceNodeFactory() {}
    public static oracle.jdeveloper.rescat2.model.nodes.ResourceNodeFactory getInstance() { return null; }
    public java.lang.Object resolveCatalogItemURL(java.net.URL a0) { return null; }
}
