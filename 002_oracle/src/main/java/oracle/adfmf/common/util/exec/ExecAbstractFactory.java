package oracle.adfmf.common.util.exec;

/**
 * A flexible means of configuring helpers that work with commands / various platform types.
 */
public interface ExecAbstractFactory {
    
    /**
     * Returns a PreconditionSetter, typically a mechanism to download the needed resources.
     * @return a precondition setter to be used prior to use of the associated command lists.
     */
    PreconditionSetter createPreconditionSetter();
    
    /**
     * Returns a CommandListBuilder, which perhaps builds a command list for some expected target platform.
     * @return a command list builder.
     */
    CommandListBuilder createCommandListBuilder();
    
}
