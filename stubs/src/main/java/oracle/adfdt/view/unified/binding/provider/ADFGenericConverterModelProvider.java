// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.ADFGenericConverterModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider;

public class ADFGenericConverterModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFGenericConverterModelProvider() {}
    public ADFGenericConverterModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
