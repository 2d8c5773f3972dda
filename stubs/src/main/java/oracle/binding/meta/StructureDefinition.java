// Stand-in for the IDE host: oracle.binding.meta.StructureDefinition, the structure of a collection's rows: its attribute definitions.
package oracle.binding.meta;

public class StructureDefinition {
    public StructureDefinition() {}
    private DefinitionContainer _attributes;
    public StructureDefinition(DefinitionContainer attributes) { _attributes = attributes; }
    public oracle.binding.meta.DefinitionContainer getAttributeDefinitions() { return _attributes; }
    // A data control's root structure also has its collections (accessors).
    private DefinitionContainer _accessors = new DefinitionContainer();
    public StructureDefinition(DefinitionContainer attributes, DefinitionContainer accessors) { this(attributes); _accessors = accessors; }
    public oracle.binding.meta.DefinitionContainer getAccessorDefinitions() { return _accessors; }
}
