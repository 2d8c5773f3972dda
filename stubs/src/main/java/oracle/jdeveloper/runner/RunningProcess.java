// Stand-in for the IDE host: oracle.jdeveloper.runner.RunningProcess, a run (or debug) process started from a run configuration.
package oracle.jdeveloper.runner;

public class RunningProcess extends JRunProcess {
    private RunConfiguration _runConfiguration;

    public RunningProcess() {}

    public RunningProcess(oracle.ide.Context context, RunConfiguration runConfiguration) {
        super(context);
        _runConfiguration = runConfiguration;
    }

    public RunConfiguration getRunConfiguration() { return _runConfiguration; }
}
