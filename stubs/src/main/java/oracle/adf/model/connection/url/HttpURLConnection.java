// Stand-in for the IDE host: oracle.adf.model.connection.url.HttpURLConnection, an HTTP URL connection with its URL.
package oracle.adf.model.connection.url;

public class HttpURLConnection extends URLConnection {
    public HttpURLConnection() {}
    private java.net.URL _url;
    /** A URL connection to the given address. */
    public HttpURLConnection(java.net.URL url) { _url = url; }
    public java.net.URL getURL() { return _url; }
}
