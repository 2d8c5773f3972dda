// Stand-in for the IDE host: oracle.adfdt.model.binding.BindingInfo, a plain placeholder the extension compiles against.
package oracle.adfdt.model.binding;

public class BindingInfo {
    public BindingInfo() {}
}
