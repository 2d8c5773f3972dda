// Stand-in for the IDE host: oracle.bali.ewt.wizard.WizardDialog, the dialog of an FSMWizard; running it runs the wizard's pages.
package oracle.bali.ewt.wizard;

public class WizardDialog {
    private final oracle.ide.wizard.FSMWizard wizard;
    public WizardDialog() { this(null); }
    public WizardDialog(oracle.ide.wizard.FSMWizard wizard) { this.wizard = wizard; }
    /** True when the wizard finished and committed. */
    public boolean runDialog() { return wizard != null && wizard.run(); }
}
