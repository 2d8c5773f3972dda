// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFOperationModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFOperationModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFOperationModelProvider() {}
    public ADFOperationModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
