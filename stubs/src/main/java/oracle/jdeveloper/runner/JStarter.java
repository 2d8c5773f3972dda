// Stand-in for the IDE host: oracle.jdeveloper.runner.JStarter, a starter bound to its JRunProcess.
package oracle.jdeveloper.runner;

public abstract class JStarter implements oracle.ide.runner.Starter {
    /** The run process this starter runs in (the same object as jrunProcess). */
    protected oracle.ide.runner.RunProcess runProcess;
    protected JRunProcess jrunProcess;
    protected String[] args;

    public JStarter() {}

    public JStarter(JRunProcess runProcess, String[] args) {
        this.runProcess = runProcess;
        this.jrunProcess = runProcess;
        this.args = args == null ? new String[0] : args.clone();
    }

    public boolean mustPrepareToStart() { return false; }

    public boolean prepareToStart() { return true; }

    public abstract boolean start();

    public boolean canTerminate() { return false; }

    public void terminate() { runProcess.finished(); }
}
