// Stand-in for the IDE host: oracle.ide.wizard.FSMWizard, a plain placeholder the extension compiles against.
package oracle.ide.wizard;

public class FSMWizard {
    public FSMWizard() {}
}
