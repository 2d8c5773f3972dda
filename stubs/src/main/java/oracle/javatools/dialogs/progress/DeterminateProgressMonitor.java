// Stand-in for the IDE host: oracle.javatools.dialogs.progress.DeterminateProgressMonitor, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs.progress;

public class DeterminateProgressMonitor {
    public DeterminateProgressMonitor() {}
    private final ProgressPanel _panel = new ProgressPanel();
    // The dialog's panel: the message and note shown under the bar.
    public ProgressPanel getPanel() { return _panel; }
    public static class ProgressPanel {
        private String _message, _note;
        public void setMessage(String message) { _message = message; }
        public String getMessage() { return _message; }
        public void setNote(String note) { _note = note; }
    }
    public void setCancellable(boolean a0) {  }
    public void setModal(boolean a0) {  }
    public void setMillisToPopup(int a0) {  }
    public void close() {  }
    public void start() {  }
    public void setMinimum(int a0) {  }
    public void setMaximum(int a0) {  }
    public void finish() {  }
    public void setProgress(int a0) {  }
    public void addCancellationListener(javax.swing.event.ChangeListener l) {  }
    public DeterminateProgressMonitor(java.awt.Component owner, String title) {  }
}
