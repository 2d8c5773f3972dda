// Stand-in for the IDE host: oracle.ide.panels.TDialogLauncher, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class TDialogLauncher {
    public TDialogLauncher() {}
}
