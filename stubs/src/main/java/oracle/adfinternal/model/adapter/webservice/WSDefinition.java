// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSDefinition, a plain placeholder the extension compiles against.
package oracle.adfinternal.model.adapter.webservice;

public class WSDefinition extends oracle.adf.model.adapter.AbstractDefinition {
    public WSDefinition() {}
    // The WSDL, the operations of the data control by port name, and the service model (none known here).
    public Object getWSDL() { return null; }
    public java.util.Map<String, Object> getDCOperations() { return new java.util.LinkedHashMap<>(); }
    public WSModel getModel() { return getConnection().getModel(); }
    public java.lang.Object getServiceName() { return null; }
    public String getConnectionName() { return null; }
    public WSConnection getConnection() { return new WSConnection(); }
}
