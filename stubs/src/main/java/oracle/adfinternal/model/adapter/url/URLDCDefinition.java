// Stand-in for the IDE host: oracle.adfinternal.model.adapter.url.URLDCDefinition, a plain placeholder the extension compiles against.
package oracle.adfinternal.model.adapter.url;

public class URLDCDefinition extends oracle.adf.model.adapter.AbstractDefinition {
    public URLDCDefinition() {}
}
