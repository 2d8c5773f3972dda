// Stand-in for the IDE host: oracle.adf.share.services.URLDescriptor, a plain placeholder the extension compiles against.
package oracle.adf.share.services;

public interface URLDescriptor {
    default java.net.URL getUrl() { return null; }
}
