// Stand-in for the IDE host: oracle.ide.wizard.WizardManager, runs a wizard in a context.
package oracle.ide.wizard;

public class WizardManager {
    public WizardManager() {}
    private static final WizardManager _INSTANCE = new WizardManager();
    public static WizardManager getInstance() { return _INSTANCE; }
    /** Runs the wizard in the context (legacy parameters ride in the context); what invoke answers. */
    public boolean invokeWizard(Wizard wizard, oracle.ide.Context context, String[] params, Object unused) {
        if (params != null && context != null) Wizard.setLegacyParams(context, params);
        return wizard.invoke(context);
    }
}
