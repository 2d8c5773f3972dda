// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSDefinition, a plain placeholder the extension compiles against.
package oracle.adfinternal.model.adapter.webservice;

public class WSDefinition extends oracle.adf.model.adapter.AbstractDefinition {
    public WSDefinition() {}
    public java.lang.Object getServiceName() { return null; }
    public String getConnectionName() { return null; }
}
