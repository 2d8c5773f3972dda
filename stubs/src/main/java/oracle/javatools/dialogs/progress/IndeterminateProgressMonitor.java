// Stand-in for the IDE host: oracle.javatools.dialogs.progress.IndeterminateProgressMonitor, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs.progress;

public class IndeterminateProgressMonitor {
    public IndeterminateProgressMonitor() {}
    /** A monitor for work started from parent: dialog title, message and cancel text. */
    public IndeterminateProgressMonitor(java.awt.Component parent, String title, String message, String cancelText) {
        _panel.setMessage(message);
    }
    private final ProgressPanel _panel = new ProgressPanel();
    // The dialog's panel: the message and note shown under the bar.
    public ProgressPanel getPanel() { return _panel; }
    public static class ProgressPanel {
        private String _message, _note;
        public void setMessage(String message) { _message = message; }
        public String getMessage() { return _message; }
        public void setNote(String note) { _note = note; }
    }
    public void setMillisToPopup(int a0) {  }
    public void addCancellationListener(Object a0) {  }
    public void start() {  }
    /**
     * Always false here, and start() shows nothing; the host's monitor shows a dialog whose cancel
     * button sets it.
     */
    public boolean isCanceled() { return false; }
    public void finish() {  }
    public long getMillisToPopup() { return 0L; }
    public void removeCancellationListener(Object a0) {  }
}
