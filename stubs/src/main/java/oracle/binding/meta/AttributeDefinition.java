// Stand-in for the IDE host: oracle.binding.meta.AttributeDefinition, an attribute of a structure: a variable definition.
package oracle.binding.meta;

public interface AttributeDefinition extends VariableDefinition {
    default String getJavaTypeString() { return null; }
}
