// Stand-in for the IDE host: oracle.binding.meta.StructureDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class StructureDefinition {
    public StructureDefinition() {}
    public oracle.binding.meta.DefinitionContainer getAttributeDefinitions() { return null; }
}
