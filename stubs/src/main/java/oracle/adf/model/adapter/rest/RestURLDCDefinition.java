// Stand-in for the IDE host: oracle.adf.model.adapter.rest.RestURLDCDefinition, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter.rest;

public class RestURLDCDefinition {
    public RestURLDCDefinition() {}
}
