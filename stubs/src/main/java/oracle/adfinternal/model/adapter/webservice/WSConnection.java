// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSConnection, a web service data control's connection, which gives its WSDL model.
package oracle.adfinternal.model.adapter.webservice;

public class WSConnection {
    public WSConnection() { this("", new WSModel()); }
    private final String _name;
    private final WSModel _model;
    public WSConnection(String name, WSModel model) { _name = name; _model = model; }
    // The JNDI name of the connection: its name.
    public Object getJndiName() { return _name; }
    public WSModel getModel() { return _model; }
}
