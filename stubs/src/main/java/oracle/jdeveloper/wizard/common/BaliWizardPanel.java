// Stand-in for the IDE host: oracle.jdeveloper.wizard.common.BaliWizardPanel, a Swing page of a wizard that reads and writes the wizard state.
package oracle.jdeveloper.wizard.common;

public class BaliWizardPanel extends javax.swing.JPanel {
    public BaliWizardPanel() {}
    /** Shows the state in the panel when the page is entered. */
    public void onEntry(BaliWizardState state) {}
    /** Checks the panel's input and writes it to the state; false keeps the page open. */
    public boolean validateAndWriteToState(BaliWizardState state) { return true; }
}
