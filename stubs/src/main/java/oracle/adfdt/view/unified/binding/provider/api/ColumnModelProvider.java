// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider.api;

public class ColumnModelProvider implements oracle.adfdt.view.common.binding.provider.ModelProvider {
    public ColumnModelProvider() {}
    public oracle.binding.meta.NamedDefinition getAttributeDefinition() { return null; }
    public String getAttributeId() { return null; }
    public String getRootAccessorId() { return null; }
    public String getTableBindingPrefix() { return null; }
}
