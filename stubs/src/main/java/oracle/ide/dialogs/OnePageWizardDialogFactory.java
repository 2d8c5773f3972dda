// Stand-in for the IDE host: oracle.ide.dialogs.OnePageWizardDialogFactory, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class OnePageWizardDialogFactory {
    public OnePageWizardDialogFactory() {}
    public static oracle.bali.ewt.dialog.JEWTDialog createJEWTDialog(java.awt.Component panel, Object header, String title, int buttons) { oracle.bali.ewt.dialog.JEWTDialog d = new oracle.bali.ewt.dialog.JEWTDialog(oracle.ide.Ide.getMainWindow(), title, buttons); d.setContent(panel); return d; }
}
