// Stand-in for the IDE host: oracle.adfdt.model.binding.BindingInfo, a plain placeholder the extension compiles against.
package oracle.adfdt.model.binding;

public class BindingInfo {
    public BindingInfo() {}
    private String _namespace, _name;
    public BindingInfo(String namespace, String name) { _namespace = namespace; _name = name; }
    public String getNamespace() { return _namespace; }
    public String getName() { return _name; }
}
