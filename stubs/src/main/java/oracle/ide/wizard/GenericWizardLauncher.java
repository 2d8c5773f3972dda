// Stand-in for the IDE host: oracle.ide.wizard.GenericWizardLauncher, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class GenericWizardLauncher {
    public GenericWizardLauncher() {}
}
