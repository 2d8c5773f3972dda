// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFTableModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFTableModelProvider() {}
    public java.util.Collection getUninitializedColumnModelBindings() { return null; }
    public void resetTableBinding() {}
    public void initializeColumnModel(oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider a0) {}
}
