// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.api.TableModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider.api;

public class TableModelProvider {
    public TableModelProvider() {}
    public oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider getBaseColumnModelBinding(oracle.binding.meta.VariableDefinition a0) { return null; }
    public void initializeColumnModel(oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider a0) {}
}
