// Stand-in for the IDE host: oracle.adf.model.connection.rest.RestConnection, a REST connection: its name and URL.
package oracle.adf.model.connection.rest;

public class RestConnection {
    public RestConnection() {}
    private String _name;
    private java.net.URL _url;
    /** A connection of the given name to the service at url. */
    public RestConnection(String name, java.net.URL url) { _name = name; _url = url; }
    public String getName() { return _name; }
    public java.net.URL getURL() { return _url; }
    /** The URL the connection's security policies are attached to: the connection's own. */
    public java.net.URL getResourcePatternURL() { return _url; }
}
