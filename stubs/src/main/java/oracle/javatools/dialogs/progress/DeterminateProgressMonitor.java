// Stand-in for the IDE host: oracle.javatools.dialogs.progress.DeterminateProgressMonitor, a progress dialog with no window: a modal one's start returns when it is finished or closed.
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
    private boolean _modal, _finished;
    private java.awt.SecondaryLoop _loop;
    public void setModal(boolean a0) { _modal = a0; }
    public void setMillisToPopup(int a0) {  }
    public void close() { finish(); }
    /** A modal monitor started on the event thread dispatches the events (its task's steps and end) until it is finished or closed. */
    public void start() {
        if (!_modal || _finished || !java.awt.EventQueue.isDispatchThread()) return;
        _loop = java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
        _loop.enter();
    }
    /**
     * The range set here and by setMaximum, and the value given to setProgress, are ignored in
     * this stub, unlike the IDE's monitor, whose bar shows that value.
     */
    public void setMinimum(int a0) {  }
    public void setMaximum(int a0) {  }
    public void finish() { _finished = true; if (_loop != null) _loop.exit(); }
    public void setProgress(int a0) {  }
    public void addCancellationListener(javax.swing.event.ChangeListener l) {  }
    public DeterminateProgressMonitor(java.awt.Component owner, String title) {  }
}
