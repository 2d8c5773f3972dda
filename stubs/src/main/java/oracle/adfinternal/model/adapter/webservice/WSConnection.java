// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSConnection, a web service data control's connection, which gives its WSDL model.
package oracle.adfinternal.model.adapter.webservice;

public class WSConnection {
    public WSConnection() {}
    // The JNDI name of the connection (none here).
    public Object getJndiName() { return ""; }
    public WSModel getModel() { return new WSModel(); }
}
