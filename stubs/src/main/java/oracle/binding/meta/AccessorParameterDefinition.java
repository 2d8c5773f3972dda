// Stand-in for the IDE host: oracle.binding.meta.AccessorParameterDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface AccessorParameterDefinition extends ParameterDefinition {
    default boolean isCollection() { return false; }
    default boolean isScalarCollection() { return false; }
}
