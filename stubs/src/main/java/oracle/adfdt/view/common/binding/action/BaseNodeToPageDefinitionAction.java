// Stand-in for the IDE host: oracle.adfdt.view.common.binding.action.BaseNodeToPageDefinitionAction, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.action;

public class BaseNodeToPageDefinitionAction extends oracle.ide.controls.ToggleAction {
    public BaseNodeToPageDefinitionAction() {}
    protected oracle.adfdt.model.objects.PageDefinition findPageDefinition() { return null; }
    private oracle.ide.Context _ideContext;
    public BaseNodeToPageDefinitionAction(oracle.ide.Context context) { super("Go to Page Definition", null); _ideContext = context; }
    protected oracle.ide.Context getIdeContext() { return _ideContext; }
    /** Opens the page definition that findPageDefinition finds (nothing is opened here). */
    public void actionPerformed(java.awt.event.ActionEvent e) { findPageDefinition(); }
}
