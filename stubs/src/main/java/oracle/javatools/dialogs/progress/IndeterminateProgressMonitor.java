// Stand-in for the IDE host: oracle.javatools.dialogs.progress.IndeterminateProgressMonitor, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs.progress;

public class IndeterminateProgressMonitor {
    public IndeterminateProgressMonitor() {}
    public void setMillisToPopup(int a0) {  }
    public void addCancellationListener(Object a0) {  }
    public void start() {  }
    public boolean isCanceled() { return false; }
    public void finish() {  }
    public long getMillisToPopup() { return 0L; }
    public void removeCancellationListener(Object a0) {  }
}
