// Stand-in for the IDE host: oracle.binding.meta.StructureDefinition, the structure of a collection's rows: its attribute definitions (a data control's root: also its collections and operations).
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
    // ... and its operations (the bean's methods).
    private DefinitionContainer _operations = new DefinitionContainer();
    public StructureDefinition(DefinitionContainer attributes, DefinitionContainer accessors, DefinitionContainer operations) { this(attributes, accessors); _operations = operations; }
    public oracle.binding.meta.DefinitionContainer getOperationDefinitions() { return _operations; }
}
