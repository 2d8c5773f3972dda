// Stand-in for the IDE host: oracle.binding.meta.VariableDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface VariableDefinition extends NamedDefinition {
}
