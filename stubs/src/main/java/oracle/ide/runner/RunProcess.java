// Stand-in for the IDE host: oracle.ide.runner.RunProcess, one run of a starter: its context (workspace, project), its log, whether it finished.
package oracle.ide.runner;

public class RunProcess {
    private oracle.ide.Context _context;
    private boolean _finished;
    private final StringBuilder _log = new StringBuilder();

    public RunProcess() {}

    public RunProcess(oracle.ide.Context context) { _context = context; }

    public oracle.ide.Context getContext() { return _context; }

    public void setContext(oracle.ide.Context context) { _context = context; }

    public oracle.ide.model.Workspace getWorkspace() { return _context == null ? null : _context.getWorkspace(); }

    /** Appends text to the process log. */
    public void log(Object text) { synchronized (_log) { _log.append(text); } }

    public String getLogText() { synchronized (_log) { return _log.toString(); } }

    /** Plain: the start status is not shown in a status bar. */
    public boolean showStartStatus() { return false; }

    public void finished() { _finished = true; }

    public boolean hasFinished() { return _finished; }

    private RunProcess _container;
    private oracle.ide.log.LogPage _logPageOverride;
    private java.lang.Process _process;

    public void setUseContainerLogPage(boolean use) {}
    public void setContainer(RunProcess container) { _container = container; }
    public RunProcess getContainer() { return _container; }
    /** The page the process writes to instead of its own. */
    public void setLogPageOverride(oracle.ide.log.LogPage page) { _logPageOverride = page; }
    public oracle.ide.log.LogPage getLogPageOverride() { return _logPageOverride; }
    /** The outside process this run started (set by SimpleProcess). */
    public void setProcess(java.lang.Process process) { _process = process; }
    /** Stops the outside process, if one runs. */
    public void terminate() {
        if (_process != null) _process.destroy();
        _finished = true;
    }
}
