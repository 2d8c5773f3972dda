// Stand-in for the IDE host: oracle.ide.wizard.WizardManager, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class WizardManager {
    public WizardManager() {}
}
