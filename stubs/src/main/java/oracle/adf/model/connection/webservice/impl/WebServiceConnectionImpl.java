// Stand-in for the IDE host: oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl, a web service connection with its WSDL URL.
package oracle.adf.model.connection.webservice.impl;

public class WebServiceConnectionImpl extends oracle.adf.model.connection.webservice.api.WebServiceConnection {
    public WebServiceConnectionImpl() {}
    private java.net.URL _wsdl;
    /** The web service connection read from connections.xml, with its WSDL URL. */
    public WebServiceConnectionImpl(java.net.URL wsdl) { _wsdl = wsdl; }
    public java.net.URL getWsdlUrl() { return _wsdl; }
}
