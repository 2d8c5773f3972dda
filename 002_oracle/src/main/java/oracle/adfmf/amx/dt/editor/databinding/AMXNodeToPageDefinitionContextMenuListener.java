package oracle.adfmf.amx.dt.editor.databinding;

import javax.swing.JMenuItem;

import oracle.adfmf.amx.util.AMXUtils;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controls.ToggleAction;
import oracle.ide.model.Node;

/**
 * A ADFMF version of the context menu for the node-to-page-definition design-time functionality. If the given node
 * is an AMX node, adds an action to navigate to its page definition to the given context menu.
 */
public class AMXNodeToPageDefinitionContextMenuListener implements ContextMenuListener {
    /**
     * Runs each time the popup opens. It only adds to the menu and never removes anything.
     */
    public void menuWillShow(ContextMenu popup) {
        Context context = popup.getContext();
        Node node = context.getNode();

        // For non-AMX nodes the menu is left unchanged.
        if (_shouldAddAction(node)) {
            ToggleAction nodeToPDAction = _createNodeToPageDefinitionAction(context);
            JMenuItem menuItem = popup.createMenuItem(nodeToPDAction);
            popup.add(menuItem, MenuConstants.SECTION_NAVIGATE_GOTO_ELEMENT);
        }
    }

    public void menuWillHide(ContextMenu popup) {
    }

    public boolean handleDefaultAction(Context context) {
        // Returning false leaves the default action to other listeners.
        return false;
    }

    //UTILITY METHODS
    private boolean _shouldAddAction(Node node) {
        return AMXUtils.isAmxNode(node);
    }

    /**
     * A fresh action is built for every showing, bound to that popup's context.
     */
    protected ToggleAction _createNodeToPageDefinitionAction(Context context) {
        return new AMXNodeToPageDefinitionAction(context);
    }
}
