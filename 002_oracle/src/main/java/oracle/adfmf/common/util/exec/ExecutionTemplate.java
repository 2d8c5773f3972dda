package oracle.adfmf.common.util.exec;

/**
 * A simple Execution Template to help with building simple "runners" for commands.
 * 
 * The implied execution sequence is:
 * <ol>
 * <li>Set the preconditions
 *     using {@link #setPreconditionState()}</li>
 * <li>Execute the command
 *     using {@link #executeCommand()}</li>
 * </ol>
 * 
 * For example, you can use the execution template to ensure that a tool is 
 * in place before a method is run. For example, if you knew the method runTool()
 * would use xyztool to perform some XYZ work, then you might want to test that
 * the XYZ tool was in place before trying to use it. Example steps might be "ensure
 * that we have on the file system in the right place and the executable bits are
 * set appropriately".
 */
public abstract class ExecutionTemplate  {
    
    /**
     * Ensure preconditions have been met.
     */
    protected void setPreconditionState() {
    }
    
    /**
     * Execute the command.
     */
    protected abstract void executeCommand();
    
    /**
     * The method used to "execute" the template, first using the setPreconditionState method 
     * (by default a no-op), and then calls the executeCommand method to actually execute the command to 
     * be executed.
     */
    public final void execute() {
        // Preconditions always run before the command, and execute is final so subclasses cannot
        // reorder the two steps. An exception from setPreconditionState means executeCommand never
        // runs.
        setPreconditionState();
        executeCommand();
    }
}
