// Stand-in for the IDE host: oracle.javatools.dialogs.progress.DeterminateProgressMonitor, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs.progress;

public class DeterminateProgressMonitor {
    public DeterminateProgressMonitor() {}
}
