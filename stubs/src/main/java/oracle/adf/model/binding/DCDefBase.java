// Stand-in for the IDE host: oracle.adf.model.binding.DCDefBase, a plain placeholder the extension compiles against.
package oracle.adf.model.binding;

public class DCDefBase {
    public DCDefBase() {}
}
