// Stand-in for the IDE host: javax.ide.extension.Extension, one loaded extension: id, name, version, where its classes come from.
package javax.ide.extension;

public class Extension {
    private final String id, name, version;
    private final ClassLoader loader;
    private final java.io.File jar;
    public Extension() { this("", "", "", null, null); }
    public Extension(String id, String name, String version, ClassLoader loader, java.io.File jar) { this.id = id; this.name = name; this.version = version; this.loader = loader; this.jar = jar; }
    public String getID() { return id; }
    public String getName() { return name; }
    public String getVersion() { return version; }
    public ClassLoader getClassLoader() { return loader != null ? loader : Thread.currentThread().getContextClassLoader(); }
    public java.io.File getJarFile() { return jar; }
    public String toString() { return id; }
}
