// Stand-in for the IDE host: oracle.adf.model.connection.url.URLConnectionProxy, the URL connection a connections.xml Reference names, with its URL.
package oracle.adf.model.connection.url;

public class URLConnectionProxy extends URLConnection {
    public URLConnectionProxy() {}
    private java.net.URL _url;
    /** The URL connection read from connections.xml. */
    public URLConnectionProxy(java.net.URL url) { _url = url; }
    public java.net.URL getURL() { return _url; }
}
