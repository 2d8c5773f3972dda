// Stand-in for the IDE host: oracle.jdeveloper.builder.file.FileBuilder, a one-page wizard that creates a file from its builder model.
package oracle.jdeveloper.builder.file;

public abstract class FileBuilder extends oracle.ide.wizard.Wizard {
    public FileBuilder() {}
    /** The wizard state (the builder model) of the running wizard. */
    protected oracle.jdeveloper.builder.AbstractBuilderModel state;
    private oracle.jdeveloper.wizard.common.BaliWizardPanel _page;
    protected abstract oracle.jdeveloper.wizard.common.BaliWizardPanel buildPanel(oracle.ide.Context context, oracle.jdeveloper.wizard.common.BaliWizardState state);
    protected abstract oracle.jdeveloper.builder.AbstractBuilderModel _buildModel(oracle.ide.Context context);
    protected String getHelpID() { return null; }
    protected String getHeaderDescription() { return ""; }
    protected String _getTitleString() { return getShortLabel(); }
    protected java.awt.Image getHeaderImage() { return null; }
    /** The dialog showing the page; OK writes the page to the state (a refusal keeps it open). */
    protected oracle.bali.ewt.dialog.JEWTDialog buildDialog(oracle.ide.Context context, oracle.jdeveloper.wizard.common.BaliWizardState st) { oracle.bali.ewt.dialog.JEWTDialog d = new oracle.bali.ewt.dialog.JEWTDialog(oracle.ide.Ide.getMainWindow(), _getTitleString(), oracle.bali.ewt.dialog.JEWTDialog.BUTTON_OK | oracle.bali.ewt.dialog.JEWTDialog.BUTTON_CANCEL); d.setContent(_page); d.addVetoableChangeListener(e -> { if (oracle.bali.ewt.dialog.JEWTDialog.isDialogClosingEvent(e) && !_page.validateAndWriteToState(st)) throw new java.beans.PropertyVetoException("invalid", e); }); return d; }
    private boolean _built;
    /** Builds what the state describes (the wizard's result is whether it built). */
    protected void finish() { _built = state.build(); }
    public boolean invoke(oracle.ide.Context context) { state = _buildModel(context); state.initialize(); _page = buildPanel(context, state); _page.onEntry(state); oracle.bali.ewt.dialog.JEWTDialog d = buildDialog(context, state); try { if (!d.runDialog()) return false; } finally { d.dispose(); } _built = false; finish(); return _built; }
}
