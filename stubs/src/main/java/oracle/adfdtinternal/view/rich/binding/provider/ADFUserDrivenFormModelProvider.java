// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFUserDrivenFormModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFUserDrivenFormModelProvider extends ADFIteratorModelProvider {
    public ADFUserDrivenFormModelProvider() {}
    public ADFUserDrivenFormModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition, boolean userDriven) { super(dtContext, dataControl, definition); }
}
