// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.ADFPrimitiveModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider;

public class ADFPrimitiveModelProvider {
    public ADFPrimitiveModelProvider() {}
    public void setDiscoveredBindingId(String a0) {}
}
