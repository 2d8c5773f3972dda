// Stand-in for the IDE host: HTTPClient.HTTPConnection, a plain placeholder the extension compiles against.
package HTTPClient;

public class HTTPConnection {
    public HTTPConnection() {}
    public void setAllowUserInteraction(boolean a0) {  }
    public void setTimeout(int a0) {  }
    public void connect() {  }
    public HTTPClient.HTTPResponse Get(java.lang.String a0) { return null; }
    public static void setProxyServer(java.lang.String a0, int a1) {  }
    public static void dontProxyFor(java.lang.String[] a0) {  }
}
