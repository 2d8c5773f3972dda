// Stand-in for the IDE host: HTTPClient.HTTPConnection, sends plain HTTP requests with java.net, through the default proxy a connection takes when it is made.
package HTTPClient;

public class HTTPConnection {
    private static String _proxyHost;
    private static int _proxyPort;
    private static final java.util.Set<String> _noProxyHosts = new java.util.HashSet<String>();
    private java.net.URL _base;
    private int _timeout;
    private java.net.Proxy _proxy = java.net.Proxy.NO_PROXY;
    public HTTPConnection() {}
    // A connection to the URL's server (http or https), through the default proxy unless the server is in the non-proxy list.
    public HTTPConnection(java.net.URL url) throws ProtocolNotSuppException {
        if (!"http".equals(url.getProtocol()) && !"https".equals(url.getProtocol())) throw new ProtocolNotSuppException();
        _base = url;
        if (_proxyHost != null && !_noProxyHosts.contains(url.getHost().toLowerCase())) _proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(_proxyHost, _proxyPort));
    }
    public void setAllowUserInteraction(boolean a0) {  }
    public void setTimeout(int a0) { _timeout = a0; }
    public void connect() {  }
    // Sends GET for the path to the server (through the connection's proxy, if any) and returns its answer.
    public HTTPClient.HTTPResponse Get(java.lang.String a0) throws java.io.IOException, ModuleException {
        java.net.URL u = new java.net.URL(_base.getProtocol(), _base.getHost(), _base.getPort(), a0 == null || a0.isEmpty() ? "/" : a0);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) u.openConnection(_proxy);
        c.setConnectTimeout(_timeout); c.setReadTimeout(_timeout); c.setInstanceFollowRedirects(false);
        try { return new HTTPResponse(c.getResponseCode()); } finally { c.disconnect(); }
    }
    // The default proxy of the connections made after this.
    public static void setProxyServer(java.lang.String a0, int a1) { _proxyHost = a0; _proxyPort = a1; }
    // Adds the hosts to those the connections made after this reach directly.
    public static void dontProxyFor(java.lang.String[] a0) { for (String h : a0) _noProxyHosts.add(h.toLowerCase()); }
}
