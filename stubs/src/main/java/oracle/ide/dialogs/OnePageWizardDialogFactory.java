// Stand-in for the IDE host: oracle.ide.dialogs.OnePageWizardDialogFactory, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class OnePageWizardDialogFactory {
    public OnePageWizardDialogFactory() {}
}
