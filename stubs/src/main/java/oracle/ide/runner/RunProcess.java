// Stand-in for the IDE host: oracle.ide.runner.RunProcess, a plain placeholder the extension compiles against.
package oracle.ide.runner;

public class RunProcess {
    public RunProcess() {}
}
