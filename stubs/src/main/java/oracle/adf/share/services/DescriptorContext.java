// Stand-in for the IDE host: oracle.adf.share.services.DescriptorContext, a plain placeholder the extension compiles against.
package oracle.adf.share.services;

public class DescriptorContext {
    public DescriptorContext() {}
    public java.net.URL getJarURL() { return null; }
    public java.lang.String getJarName() { return null; }
}
