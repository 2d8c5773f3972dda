// Stand-in for the IDE host: oracle.jdeveloper.wizard.common.BaliWizardState, a plain placeholder the extension compiles against.
package oracle.jdeveloper.wizard.common;

public class BaliWizardState {
    public BaliWizardState() {}
}
