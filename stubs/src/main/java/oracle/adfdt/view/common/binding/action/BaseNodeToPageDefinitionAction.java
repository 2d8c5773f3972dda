// Stand-in for the IDE host: oracle.adfdt.view.common.binding.action.BaseNodeToPageDefinitionAction, goes from a page to its page definition: finds it, else creates it, and opens it.
package oracle.adfdt.view.common.binding.action;

public class BaseNodeToPageDefinitionAction extends oracle.ide.controls.ToggleAction {
    public BaseNodeToPageDefinitionAction() {}
    protected oracle.adfdt.model.objects.PageDefinition findPageDefinition() { return null; }
    private oracle.ide.Context _ideContext;
    public BaseNodeToPageDefinitionAction(oracle.ide.Context context) { super("Go to Page Definition", null); _ideContext = context; }
    protected oracle.ide.Context getIdeContext() { return _ideContext; }
    protected oracle.adfdt.model.objects.PageDefinition createNewContainer() { return null; }
    /** Opens the page definition that findPageDefinition finds, or else the one createNewContainer makes. */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        oracle.adfdt.model.objects.PageDefinition pd = findPageDefinition();
        if (pd == null) pd = createNewContainer();
        if (pd == null) return;
        try { oracle.ide.model.NodeFactory.findOrCreate(pd.getURL()).open(); }
        catch (java.io.IOException x) { throw new java.io.UncheckedIOException(x); }
    }
}
