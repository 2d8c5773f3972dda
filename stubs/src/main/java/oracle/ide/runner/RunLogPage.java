// Stand-in for the IDE host: oracle.ide.runner.RunLogPage, the log page of a run process.
package oracle.ide.runner;

public class RunLogPage extends oracle.ide.log.LogPage {
    private RunProcess runProcess;

    public RunLogPage() {}

    public RunLogPage(RunProcess runProcess, String title, javax.swing.Icon icon) {
        super(title, icon);
        this.runProcess = runProcess;
    }

    public RunProcess getRunProcess() { return runProcess; }
}
