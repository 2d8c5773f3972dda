// Stand-in for the IDE host: oracle.jdevimpl.runner.debug.DebuggingProcess, a run (or debug) process started from a run configuration.
package oracle.jdevimpl.runner.debug;

public class DebuggingProcess extends oracle.jdeveloper.runner.JRunProcess {
    private oracle.jdeveloper.runner.RunConfiguration _runConfiguration;
    private String _port;

    public DebuggingProcess() {}

    public DebuggingProcess(oracle.ide.Context context, oracle.jdeveloper.runner.RunConfiguration runConfiguration) {
        super(context);
        _runConfiguration = runConfiguration;
    }

    public oracle.jdeveloper.runner.RunConfiguration getRunConfiguration() { return _runConfiguration; }

    /** The port the debugger attaches to. */
    public void setPort(String port) { _port = port; }

    public String getPort() { return _port; }
}
