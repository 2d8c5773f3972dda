// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider, one column of a table binding: an attribute of the collection's rows.
package oracle.adfdt.view.unified.binding.provider.api;

public class ColumnModelProvider implements oracle.adfdt.view.common.binding.provider.ModelProvider {
    public ColumnModelProvider() {}
    private oracle.binding.meta.NamedDefinition _attribute;
    public ColumnModelProvider(oracle.binding.meta.NamedDefinition attribute) { _attribute = attribute; }
    public oracle.binding.meta.NamedDefinition getAttributeDefinition() { return _attribute; }
    public String getAttributeId() { return _attribute == null ? null : _attribute.getName(); }
    public String getRootAccessorId() { return null; }
    public String getTableBindingPrefix() { return null; }
}
