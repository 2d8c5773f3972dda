// Stand-in for the IDE host: oracle.adfinternal.model.adapter.webservice.WSDefinition, a plain placeholder the extension compiles against.
package oracle.adfinternal.model.adapter.webservice;

public class WSDefinition {
    public WSDefinition() {}
}
