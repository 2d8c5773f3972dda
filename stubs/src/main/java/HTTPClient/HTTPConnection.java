// Stand-in for the IDE host: HTTPClient.HTTPConnection, sends plain HTTP requests with java.net.
package HTTPClient;

public class HTTPConnection {
    private java.net.URL _base;
    private int _timeout;
    public HTTPConnection() {}
    // A connection to the URL's server (http or https).
    public HTTPConnection(java.net.URL url) throws ProtocolNotSuppException {
        if (!"http".equals(url.getProtocol()) && !"https".equals(url.getProtocol())) throw new ProtocolNotSuppException();
        _base = url;
    }
    public void setAllowUserInteraction(boolean a0) {  }
    public void setTimeout(int a0) { _timeout = a0; }
    public void connect() {  }
    // Sends GET for the path to the server and returns its answer.
    public HTTPClient.HTTPResponse Get(java.lang.String a0) throws java.io.IOException, ModuleException {
        java.net.URL u = new java.net.URL(_base.getProtocol(), _base.getHost(), _base.getPort(), a0 == null || a0.isEmpty() ? "/" : a0);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) u.openConnection();
        c.setConnectTimeout(_timeout); c.setReadTimeout(_timeout); c.setInstanceFollowRedirects(false);
        try { return new HTTPResponse(c.getResponseCode()); } finally { c.disconnect(); }
    }
    /**
     * Ignored in this stub, so requests never go through a proxy; HTTPClient's own version sets
     * the default proxy for connections made after the call.
     */
    public static void setProxyServer(java.lang.String a0, int a1) {  }
    public static void dontProxyFor(java.lang.String[] a0) {  }
}
