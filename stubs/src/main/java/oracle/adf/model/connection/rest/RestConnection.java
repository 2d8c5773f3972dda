// Stand-in for the IDE host: oracle.adf.model.connection.rest.RestConnection, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.rest;

public class RestConnection {
    public RestConnection() {}
    private String _name;
    private java.net.URL _url;
    /** A connection of the given name to the service at url. */
    public RestConnection(String name, java.net.URL url) { _name = name; _url = url; }
    public String getName() { return _name; }
    public java.net.URL getURL() { return _url; }
    public java.net.URL getResourcePatternURL() { return null; }
}
