// Stand-in for the IDE host: oracle.ide.controller.ContextMenuListener, told when a context menu opens (it adds its items) and closes.
package oracle.ide.controller;

public interface ContextMenuListener {
    void menuWillShow(ContextMenu menu);
    void menuWillHide(ContextMenu menu);
    boolean handleDefaultAction(oracle.ide.Context context);
}
