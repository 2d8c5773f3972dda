// Stand-in for the IDE host: oracle.jdeveloper.builder.AbstractBuilderModel, the state of a builder wizard, filled from its context.
package oracle.jdeveloper.builder;

public abstract class AbstractBuilderModel extends oracle.jdeveloper.wizard.common.BaliWizardState {
    public AbstractBuilderModel() {}
    private oracle.ide.Context _context;
    public AbstractBuilderModel(oracle.ide.Context context) { _context = context; }
    public oracle.ide.Context getContext() { return _context; }
    /** Fills the defaults from the context the wizard was started on. */
    public final void initialize() { initializeFromContext(_context); }
    protected void initializeFromContext(oracle.ide.Context context) {}
    /** Creates what the wizard builds; false when nothing was created. */
    public abstract boolean build();
}
