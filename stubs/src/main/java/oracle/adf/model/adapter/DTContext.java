// Stand-in for the IDE host: oracle.adf.model.adapter.DTContext, a plain placeholder the extension compiles against.
package oracle.adf.model.adapter;

public class DTContext {
    public DTContext() {}
}
