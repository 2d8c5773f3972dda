// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFTableModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFTableModelProvider() {}
    public java.util.Collection getUninitializedColumnModelBindings() { return new java.util.ArrayList(); }
    public void resetTableBinding() {}
    public void initializeColumnModel(oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider a0) {}
    public ADFTableModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
    /** The EL of the table binding's collection model. */
    public String getIteratorBindingExpression() { return "#{bindings." + getDisplayName() + ".collectionModel}"; }
    public String getRowSizeExpression() { return "#{bindings." + getDisplayName() + ".rangeSize}"; }
}
