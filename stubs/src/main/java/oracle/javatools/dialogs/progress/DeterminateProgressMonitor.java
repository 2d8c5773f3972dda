// Stand-in for the IDE host: oracle.javatools.dialogs.progress.DeterminateProgressMonitor, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs.progress;

public class DeterminateProgressMonitor {
    public DeterminateProgressMonitor() {}
    public void setCancellable(boolean a0) {  }
    public void setModal(boolean a0) {  }
    public void setMillisToPopup(int a0) {  }
    public void close() {  }
    public void start() {  }
    public void setMinimum(int a0) {  }
    public void setMaximum(int a0) {  }
    public void finish() {  }
    public void setProgress(int a0) {  }
}
