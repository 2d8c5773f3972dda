// Stand-in for the IDE host: oracle.binding.meta.DefinitionContainer, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class DefinitionContainer {
    public DefinitionContainer() {}
}
