// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFMethodIteratorModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFMethodIteratorModelProvider extends ADFIteratorModelProvider {
    public ADFMethodIteratorModelProvider() {}
    public oracle.adfdt.view.common.binding.provider.ModelProvider getOperationModel(boolean create) { return null; }
    public ADFMethodIteratorModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
