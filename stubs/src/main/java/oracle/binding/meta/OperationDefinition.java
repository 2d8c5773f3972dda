// Stand-in for the IDE host: oracle.binding.meta.OperationDefinition, a data control operation (method) with its parameters.
package oracle.binding.meta;

public interface OperationDefinition extends NamedDefinition {
    default int getOperationId() { return 0; }
    /** The operation's parameters (ParameterDefinitions), or null. */
    default DefinitionContainer getOperationParameters() { return null; }
}
