// Stand-in for the IDE host: oracle.binding.meta.ParameterDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface ParameterDefinition extends NamedDefinition {
    default boolean isAccessor() { return false; }
    default String getJavaTypeString() { return null; }
}
