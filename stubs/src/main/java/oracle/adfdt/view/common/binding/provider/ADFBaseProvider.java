// Stand-in for the IDE host: oracle.adfdt.view.common.binding.provider.ADFBaseProvider, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.provider;

public class ADFBaseProvider implements oracle.adfdt.view.common.binding.provider.ModelProvider {
    public ADFBaseProvider() {}
    public String getDisplayName() { return null; }
    public java.util.List<oracle.adf.model.adapter.dataformat.AttributeDef> getAttributeDefinitions() { return null; }
}
