// Stand-in for the IDE host: oracle.javatools.dialogs.progress.IndeterminateProgressMonitor, a plain placeholder the extension compiles against.
package oracle.javatools.dialogs.progress;

public class IndeterminateProgressMonitor {
    public IndeterminateProgressMonitor() {}
}
