// Stand-in for the IDE host: oracle.javatools.ui.table.ReorderableTableWithTitleBar, a table in a panel under a title bar (its label names the table) whose add and delete buttons run the toolbar's actions and whose duplicate button copies the selected row (a GenericTableModel's duplicateRow).
package oracle.javatools.ui.table;

public class ReorderableTableWithTitleBar extends javax.swing.JPanel {
    public ReorderableTableWithTitleBar() {}
    private final Toolbar _toolbar = new Toolbar();
    public ReorderableTableWithTitleBar(javax.swing.JTable table, javax.swing.JComponent scrollPane, boolean a, boolean b) {
        setLayout(new java.awt.BorderLayout());
        add(scrollPane, java.awt.BorderLayout.CENTER);
        // the title bar: buttons that run the toolbar's add and delete actions
        javax.swing.JPanel bar = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.TRAILING));
        _toolbar._title.setLabelFor(table);
        bar.add(_toolbar._title);
        for (final String name : new String[] { "add", "delete" }) {
            javax.swing.JButton button = new javax.swing.JButton(name);
            button.setName(name);
            button.addActionListener(e -> {
                javax.swing.Action act = "add".equals(name) ? _toolbar._add : _toolbar._delete;
                if (act != null) act.actionPerformed(e);
            });
            bar.add(button);
        }
        // the duplicate button: the table's model, a GenericTableModel, copies the selected row once
        javax.swing.JButton duplicate = new javax.swing.JButton("duplicate");
        duplicate.setName("duplicate");
        duplicate.addActionListener(e -> {
            if (table.getModel() instanceof GenericTableModel) ((GenericTableModel) table.getModel()).duplicateRow(table.getSelectedRow(), 1);
        });
        bar.add(duplicate);
        add(bar, java.awt.BorderLayout.NORTH);
    }
    // The title bar above the table: its label and the add/delete actions.
    public Toolbar getTableToolbar() { return _toolbar; }
    public static class Toolbar extends TableToolbar {
        private String _label;
        private final javax.swing.JLabel _title = new javax.swing.JLabel();
        private javax.swing.Action _add, _delete;
        private boolean _deleteEnabled;
        public void setLabel(String label) { _label = label; _title.setText(label); }
        public String getLabel() { return _label; }
        public void setDefaultAddAction(javax.swing.Action a) { _add = a; }
        public void setDefaultDeleteAction(javax.swing.Action a) { _delete = a; }
        public void setDeleteEnabled(boolean b) { _deleteEnabled = b; }
        public void setToolMask(int mask) {}
    }
}
