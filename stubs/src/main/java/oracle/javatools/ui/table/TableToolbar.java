// Stand-in for the IDE host: oracle.javatools.ui.table.TableToolbar, the title bar of a table: label and which buttons show.
package oracle.javatools.ui.table;

public class TableToolbar {
    private String _label;
    private boolean _add = true, _edit = true, _delete = true, _clear = true, _copy = true, _paste = true, _duplicate = true;
    private javax.swing.Action[] _addMenuActions;

    public TableToolbar() {}

    public void setLabel(String label) { _label = label; }
    public String getLabel() { return _label; }
    /**
     * These flags are only stored, and this stub has no buttons; the host's toolbar shows or hides
     * each button.
     */
    public void setAddVisible(boolean b) { _add = b; }
    public void setEditVisible(boolean b) { _edit = b; }
    public void setDeleteVisible(boolean b) { _delete = b; }
    public void setClearVisible(boolean b) { _clear = b; }
    public void setCopyVisible(boolean b) { _copy = b; }
    public void setPasteVisible(boolean b) { _paste = b; }
    public void setDuplicateVisible(boolean b) { _duplicate = b; }
    private javax.swing.Action _defaultAdd, _defaultDelete;
    private boolean _deleteEnabled;
    public void setDefaultAddAction(javax.swing.Action a) { _defaultAdd = a; }
    public void setDefaultDeleteAction(javax.swing.Action a) { _defaultDelete = a; }
    public void setDeleteEnabled(boolean b) { _deleteEnabled = b; }
    // The choices of the add button's menu.
    public void setAddMenuActions(javax.swing.Action[] actions) { _addMenuActions = actions; }
}
