// Stand-in for the IDE host: oracle.adf.model.connection.url.URLConnection, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.url;

public class URLConnection {
    public URLConnection() {}
    public java.net.URL getURL() { return null; }
}
