// Stand-in for the IDE host: oracle.binding.meta.OperationDefinition, a plain placeholder the extension compiles against.
package oracle.binding.meta;

public class OperationDefinition {
    public OperationDefinition() {}
}
