// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.ADFPrimitiveModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider;

public class ADFPrimitiveModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFPrimitiveModelProvider() {}
    public void setDiscoveredBindingId(String a0) {}
    public ADFPrimitiveModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
