// Stand-in for the IDE host: oracle.adf.model.connection.url.URLConnectionProxy, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.url;

public class URLConnectionProxy {
    public URLConnectionProxy() {}
    public java.net.URL getURL() { return null; }
}
