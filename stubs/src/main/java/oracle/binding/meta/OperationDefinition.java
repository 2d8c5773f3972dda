// Stand-in for the IDE host: oracle.binding.meta.OperationDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public interface OperationDefinition extends NamedDefinition {
    default int getOperationId() { return 0; }
}
