// Stand-in for the IDE host: oracle.adf.model.connection.webservice.impl.WebServiceConnectionImpl, a plain placeholder the extension compiles against.
package oracle.adf.model.connection.webservice.impl;

public class WebServiceConnectionImpl {
    public WebServiceConnectionImpl() {}
}
