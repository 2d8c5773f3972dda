// Stand-in for the IDE host: oracle.ide.dialogs.ProgressBar, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class ProgressBar {
    public ProgressBar() {}
}
