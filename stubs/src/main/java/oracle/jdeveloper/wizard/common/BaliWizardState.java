// Stand-in for the IDE host: oracle.jdeveloper.wizard.common.BaliWizardState, the state a wizard's pages fill in.
package oracle.jdeveloper.wizard.common;

public class BaliWizardState {
    public BaliWizardState() {}
}
