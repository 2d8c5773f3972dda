// Stand-in for the IDE host: oracle.jdeveloper.runner.RunningProcess, a plain placeholder the extension compiles against.
package oracle.jdeveloper.runner;

public class RunningProcess {
    public RunningProcess() {}
}
