// Stand-in for the IDE host: oracle.bali.ewt.wizard.WizardDialog, a plain placeholder the extension compiles against.
package oracle.bali.ewt.wizard;

public class WizardDialog {
    public WizardDialog() {}
}
