// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlTableAdapter, makes the model, table and titled panel of an element table editor.
package oracle.bali.xml.gui.swing.xmlComponent;

/**
 * Builds the table parts for its editor: a model whose rows, columns, titles and cells all come
 * from the editor (zero rows and columns without one), the table, and a panel whose toolbar gets
 * the editor's add and delete actions. createTable must run before createTablePanel, which wraps
 * _table.
 */
public abstract class AbstractXmlTableAdapter {
    private AbstractXmlTableEditor _editor;
    private oracle.javatools.ui.table.TableToolbar _toolBar;
    private javax.swing.JTable _table;
    private javax.swing.Action _deleteAction;

    public AbstractXmlTableAdapter() {}
    public AbstractXmlTableAdapter(AbstractXmlTableEditor editor) { _editor = editor; }

    public XmlTableEditor getXmlTableEditor() { return (XmlTableEditor) _editor; }
    public oracle.javatools.ui.table.TableToolbar getToolBar() { return _toolBar; }
    protected void setToolBar(oracle.javatools.ui.table.TableToolbar toolBar) { _toolBar = toolBar; }
    public javax.swing.JTable getTable() { return _table; }

    protected javax.swing.table.DefaultTableModel createTableModel() { return new ElementTableModel(); }
    protected javax.swing.JTable createTable(javax.swing.table.TableModel model) { _table = new ElementTable(model); return _table; }
    // The table in a scroll pane under a title bar (label and add/delete).
    protected javax.swing.JPanel createTablePanel() {
        oracle.javatools.ui.table.ReorderableTableWithTitleBar panel =
            new oracle.javatools.ui.table.ReorderableTableWithTitleBar(_table, new javax.swing.JScrollPane(_table), false, true);
        configureGenericTable();
        configureToolbar(panel);
        return panel;
    }
    protected void configureGenericTable() {}
    protected void configureToolbar(oracle.javatools.ui.table.ReorderableTableWithTitleBar tablePanel) {
        setToolBar(tablePanel.getTableToolbar());
        _deleteAction = _editor.createDeleteAction();
        _toolBar.setDefaultAddAction(_editor.createAddAction());
        _toolBar.setDefaultDeleteAction(_deleteAction);
    }
    // Delete is on while a row is selected.
    public void updateAddDeleteButtons() {
        boolean selected = _table != null && _table.getSelectedRow() >= 0;
        if (_toolBar != null) _toolBar.setDeleteEnabled(selected);
        if (_deleteAction != null) _deleteAction.setEnabled(selected);
    }

    // The table model: rows and cells come from the editor.
    public class ElementTableModel extends javax.swing.table.DefaultTableModel {
        public ElementTableModel() {}
        public ElementTableModel(AbstractXmlTableAdapter adapter) {}
        public int getRowCount() { return _editor == null ? 0 : _editor.getRowCount(); }
        public int getColumnCount() { return _editor == null ? 0 : _editor.getTableColumnCount(); }
        public String getColumnName(int c) { return _editor.getTableColumnTitle(c); }
        public Object getValueAt(int r, int c) { return _editor.getCellValueAt(r, c); }
        public void setValueAt(Object v, int r, int c) { _editor.setCellValueAt(v, r, c); fireTableCellUpdated(r, c); }
        public boolean isCellEditable(int r, int c) { return _editor.getColumnXmlComponentWrapperList().get(c).isEditable(); }
    }

    // The Swing table of an element table editor.
    public static class ElementTable extends oracle.javatools.ui.table.GenericTable {
        public ElementTable(javax.swing.table.TableModel model) { super(model); }
        public void setMaxVisibleRowCount(int rows) { setPreferredVisibleRowCount(rows); }
    }
}
