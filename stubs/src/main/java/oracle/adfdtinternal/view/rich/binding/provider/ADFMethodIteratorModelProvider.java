// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFMethodIteratorModelProvider, the model of a dropped operation's parameters; its operation model binds the operation itself.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFMethodIteratorModelProvider extends ADFIteratorModelProvider {
    public ADFMethodIteratorModelProvider() {}
    public oracle.adfdt.view.common.binding.provider.ModelProvider getOperationModel(boolean create) { return new ADFMethodModelProvider(getDesignTimeContext(), getDataControl(), getDefinition()); }
    public ADFMethodIteratorModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
