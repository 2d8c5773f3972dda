// Stand-in for the IDE host: oracle.ide.dialogs.WizardLauncher, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class WizardLauncher {
    public WizardLauncher() {}
    public static boolean runDialog(oracle.bali.ewt.dialog.JEWTDialog dialog) { return dialog.runDialog(); }
    public static boolean runDialog(oracle.bali.ewt.wizard.WizardDialog dialog) { return dialog.runDialog(); }
}
