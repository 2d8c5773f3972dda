// Stand-in for the IDE host: oracle.javatools.ui.table.ReorderableTableWithTitleBar, a plain placeholder the extension compiles against.
package oracle.javatools.ui.table;

public class ReorderableTableWithTitleBar extends javax.swing.JPanel {
    public ReorderableTableWithTitleBar() {}
    private final Toolbar _toolbar = new Toolbar();
    public ReorderableTableWithTitleBar(javax.swing.JTable table, javax.swing.JScrollPane scrollPane, boolean a, boolean b) { setLayout(new java.awt.BorderLayout()); add(scrollPane, java.awt.BorderLayout.CENTER); }
    // The title bar above the table: its label and the add/delete actions.
    public Toolbar getTableToolbar() { return _toolbar; }
    public static class Toolbar extends TableToolbar {
        private String _label;
        private javax.swing.Action _add, _delete;
        private boolean _deleteEnabled;
        public void setLabel(String label) { _label = label; }
        public String getLabel() { return _label; }
        public void setDefaultAddAction(javax.swing.Action a) { _add = a; }
        public void setDefaultDeleteAction(javax.swing.Action a) { _delete = a; }
        public void setDeleteEnabled(boolean b) { _deleteEnabled = b; }
        public void setToolMask(int mask) {}
    }
}
