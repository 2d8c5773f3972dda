// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFIteratorModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFIteratorModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFIteratorModelProvider() {}
    public ADFIteratorModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
    /** The attribute definitions a form offers (none known here). */
    public java.util.Collection<Object> getFormDefinitions() { return new java.util.ArrayList<>(); }
    public java.util.Collection<Object> getFormStructuredAttributeDefinitions() { return new java.util.ArrayList<>(); }
}
