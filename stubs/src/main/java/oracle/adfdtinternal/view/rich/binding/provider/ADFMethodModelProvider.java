// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFMethodModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFMethodModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFMethodModelProvider() {}
    public ADFMethodModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
