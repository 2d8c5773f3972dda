// Stand-in for the IDE host: oracle.ide.dialogs.ProgressBar, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class ProgressBar {
    public ProgressBar() {}
    public void setDoneStatus() {  }
    private Runnable _task;
    /** Runs the task (here at once, in the calling thread). */
    public void start(java.lang.String a0, Object a1) { if (_task != null) _task.run(); }
    public void waitUntilDone() {  }
    /**
     * Never cancelled here, while the IDE reports the user pressing Cancel.
     */
    public boolean hasUserCancelled() { return false; }
    public ProgressBar(java.awt.Component owner, String title, Runnable task, boolean cancellable) { _task = task; }
}
