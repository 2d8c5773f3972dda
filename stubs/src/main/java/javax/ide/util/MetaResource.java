// Stand-in for the IDE host: javax.ide.util.MetaResource, a resource of an extension's class loader.
package javax.ide.util;

public class MetaResource {
    public MetaResource() {}
    public java.io.InputStream getInputStream() throws java.io.IOException { java.net.URL u = toURL(); if (u == null) throw new java.io.FileNotFoundException(_resource); return u.openStream(); }
    private ClassLoader _loader;
    private String _resource;
    public MetaResource(ClassLoader loader, String resource) { _loader = loader; _resource = resource; }
    public ClassLoader getClassLoader() { return _loader; }
    public java.net.URL toURL() { return _loader == null ? null : _loader.getResource(_resource.startsWith("/") ? _resource.substring(1) : _resource); }
}
