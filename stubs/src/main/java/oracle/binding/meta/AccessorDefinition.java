// Stand-in for the IDE host: oracle.binding.meta.AccessorDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface AccessorDefinition extends NamedDefinition {
    default boolean isCollection() { return false; }
    default boolean isScalarCollection() { return false; }
    default StructureDefinition getStructure() { return null; }
}
