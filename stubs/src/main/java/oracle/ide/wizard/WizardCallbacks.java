// Stand-in for the IDE host: oracle.ide.wizard.WizardCallbacks, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class WizardCallbacks {
    public WizardCallbacks() {}
}
