// Stand-in for the IDE host: oracle.binding.meta.NamedDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface NamedDefinition extends Definition {
    default oracle.binding.meta.NamedDefinition getDefinitionParent() { return null; }
    default String getName() { return null; }
    default int getDefinitionType() { return 0; }
}
