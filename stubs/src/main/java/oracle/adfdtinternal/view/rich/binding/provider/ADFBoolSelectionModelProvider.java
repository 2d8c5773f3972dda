// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFBoolSelectionModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFBoolSelectionModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFBoolSelectionModelProvider() {}
    public ADFBoolSelectionModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
