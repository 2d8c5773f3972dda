// Stand-in for the IDE host: oracle.adf.model.adapter.rest.RestURLDCDefinition, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter.rest;

public class RestURLDCDefinition extends oracle.adf.model.adapter.AbstractDefinition {
    public RestURLDCDefinition() {}
}
