// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.api.HierarchyChildOverride, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.provider.api;

public interface HierarchyChildOverride {
    /** Where the rows of a collection component come from: its var, and the table binding and attribute a child reads. */
    final class HierarchyChildDescriptor { private final String var, tableBindingPrefix, attributeId, rootAccessorId; public HierarchyChildDescriptor(String var, String tableBindingPrefix, String attributeId, String rootAccessorId) { this.var = var; this.tableBindingPrefix = tableBindingPrefix; this.attributeId = attributeId; this.rootAccessorId = rootAccessorId; } public String getVar() { return var; } public String getTableBindingPrefix() { return tableBindingPrefix; } public String getAttributeId() { return attributeId; } public String getRootAccessorId() { return rootAccessorId; } }
    String getLocalName();
    HierarchyChildDescriptor createDescriptor(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.PageDefinition pageDefinition, oracle.adfdt.view.common.binding.provider.ModelProvider hostModelProvider, oracle.binding.meta.VariableDefinition definition, org.w3c.dom.Element element);
}
