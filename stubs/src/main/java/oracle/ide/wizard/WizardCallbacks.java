// Stand-in for the IDE host: oracle.ide.wizard.WizardCallbacks, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class WizardCallbacks {
    public WizardCallbacks() {}
    public void wizardSetInitialFocus(javax.swing.JTextField a0) {  }
    public void wizardEnableButtons(java.lang.Boolean a0, java.lang.Boolean a1, java.lang.Boolean a2) {  }
    public void wizardSetInitialFocus(oracle.ide.net.URLTextField a0) {  }
}
