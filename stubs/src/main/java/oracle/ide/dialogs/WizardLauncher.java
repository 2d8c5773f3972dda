// Stand-in for the IDE host: oracle.ide.dialogs.WizardLauncher, a plain placeholder the extension compiles against.
package oracle.ide.dialogs;

public class WizardLauncher {
    public WizardLauncher() {}
}
