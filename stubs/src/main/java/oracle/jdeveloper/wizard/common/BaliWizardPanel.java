// Stand-in for the IDE host: oracle.jdeveloper.wizard.common.BaliWizardPanel, a plain placeholder the extension compiles against.
package oracle.jdeveloper.wizard.common;

public class BaliWizardPanel {
    public BaliWizardPanel() {}
}
