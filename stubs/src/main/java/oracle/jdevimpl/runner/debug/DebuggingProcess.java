// Stand-in for the IDE host: oracle.jdevimpl.runner.debug.DebuggingProcess, a plain placeholder the extension compiles against.
package oracle.jdevimpl.runner.debug;

public class DebuggingProcess {
    public DebuggingProcess() {}
}
