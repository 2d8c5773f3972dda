// Stand-in for the IDE host: oracle.binding.meta.AttributeDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface AttributeDefinition extends NamedDefinition {
    default String getJavaTypeString() { return null; }
}
