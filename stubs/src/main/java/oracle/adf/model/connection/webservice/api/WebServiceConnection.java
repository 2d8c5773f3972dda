// Stand-in for the IDE host: oracle.adf.model.connection.webservice.api.WebServiceConnection, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.webservice.api;

public class WebServiceConnection {
    public WebServiceConnection() {}
    public java.net.URL getWsdlUrl() { return null; }
}
