// Stand-in for the IDE host: oracle.adfdt.model.datacontrols.AdapterDCDefinitionWrapper, a plain placeholder the extension compiles against.
package oracle.adfdt.model.datacontrols;

public class AdapterDCDefinitionWrapper implements oracle.binding.meta.Definition {
    public AdapterDCDefinitionWrapper() {}
}
