// Stand-in for the IDE host: oracle.javatools.util.SwingClosure, runs a piece of work on the Swing event thread.
package oracle.javatools.util;

public abstract class SwingClosure {
    private boolean _wait = true;

    public SwingClosure() {}

    /** wait: whether run() waits for the work to finish on the event thread. */
    public SwingClosure(boolean wait) { _wait = wait; }

    protected abstract void runImpl();

    /** Runs runImpl on the event thread (at once when already on it). */
    public void run() throws ClosureException {
        if (javax.swing.SwingUtilities.isEventDispatchThread()) { runImpl(); return; }
        try {
            if (_wait) javax.swing.SwingUtilities.invokeAndWait(this::runImpl);
            else javax.swing.SwingUtilities.invokeLater(this::runImpl);
        } catch (InterruptedException | java.lang.reflect.InvocationTargetException e) {
            throw new ClosureException(e);
        }
    }
}
