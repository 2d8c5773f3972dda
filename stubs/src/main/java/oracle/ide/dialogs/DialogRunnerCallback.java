// Stand-in for the IDE host: oracle.ide.dialogs.DialogRunnerCallback, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public interface DialogRunnerCallback {
    // Called with the dialog before it is shown.
    void dialogAboutToRun(javax.swing.JDialog dlg);
}
