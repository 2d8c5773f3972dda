// Stand-in for the IDE host: oracle.ide.panels.TraversableContext, the data pages share (the wizard's Namespace), the direction, settings storage and wizard callbacks.
package oracle.ide.panels;

import oracle.javatools.data.PropertyStorage;

public class TraversableContext extends oracle.ide.util.Namespace {
    public static final int FORWARD_TRAVERSAL = 1, BACKWARD_TRAVERSAL = 2;
    private int direction = FORWARD_TRAVERSAL;
    private PropertyStorage storage;
    private final oracle.ide.wizard.WizardCallbacks callbacks = new oracle.ide.wizard.WizardCallbacks();

    public TraversableContext() {}
    /** A context over a namespace: values put here are the namespace's. */
    public TraversableContext(oracle.ide.util.Namespace data, int direction) { super(data, true); this.direction = direction; }
    public int getDirection() { return direction; }
    /** The settings a preference page edits (the IDE preferences unless set). */
    public PropertyStorage getPropertyStorage() { return storage != null ? storage : oracle.ide.config.Preferences.getPreferences(); }
    public void setPropertyStorage(PropertyStorage storage) { this.storage = storage; }
    public oracle.ide.wizard.WizardCallbacks getWizardCallbacks() { return callbacks; }
}
