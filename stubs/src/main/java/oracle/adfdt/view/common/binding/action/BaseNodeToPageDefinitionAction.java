// Stand-in for the IDE host: oracle.adfdt.view.common.binding.action.BaseNodeToPageDefinitionAction, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.action;

public class BaseNodeToPageDefinitionAction extends oracle.ide.controls.ToggleAction {
    public BaseNodeToPageDefinitionAction() {}
    protected oracle.adfdt.model.objects.PageDefinition findPageDefinition() { return null; }
}
