// Stand-in for the IDE host: oracle.jdeveloper.runner.JRunProcess, a run process with a log page and a label.
package oracle.jdeveloper.runner;

public class JRunProcess extends oracle.ide.runner.RunProcess {
    private final oracle.ide.runner.RunLogPage _logPage = new oracle.ide.runner.RunLogPage();
    private String _label = "";
    private String _labelPrefix = "";

    public JRunProcess() {}

    public JRunProcess(oracle.ide.Context context) { super(context); }

    public oracle.ide.runner.RunLogPage getLogPage() { return _logPage; }

    public void setLabelOverride(String label) { _label = label; }

    public void setLabelPrefixOverride(String prefix) { _labelPrefix = prefix; }

    public String getLabel() { return _labelPrefix + _label; }

    public void setLogExit(boolean logExit) {}

    public void setProgressHandleDisplayName(String name) { _label = name; }

    /** Shows progress text (plain: nothing is shown). */
    public void updateProgressHandle(String message) {}
}
