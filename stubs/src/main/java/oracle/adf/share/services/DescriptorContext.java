// Stand-in for the IDE host: oracle.adf.share.services.DescriptorContext, the jar (library archive) that the resource catalog or a resource service looks into.
package oracle.adf.share.services;

public class DescriptorContext {
    private final java.net.URL _jarUrl;
    public DescriptorContext() { this(null); }
    public DescriptorContext(java.net.URL jarUrl) { _jarUrl = jarUrl; }
    public java.net.URL getJarURL() { return _jarUrl; }
    /** The jar's file name; an IOException when there is no readable jar. */
    public java.lang.String getJarName() throws java.io.IOException {
        java.net.URL u = oracle.ide.net.JarUtil.getJarFileURL(_jarUrl);
        if (u == null || !oracle.ide.net.URLFileSystem.exists(u)) throw new java.io.FileNotFoundException(String.valueOf(_jarUrl));
        return oracle.ide.net.URLFileSystem.getFileName(u);
    }
}
