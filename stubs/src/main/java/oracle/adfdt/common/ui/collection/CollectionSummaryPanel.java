// Stand-in for the IDE host: oracle.adfdt.common.ui.collection.CollectionSummaryPanel, a table summarizing the items of a binder's collection.
package oracle.adfdt.common.ui.collection;

public class CollectionSummaryPanel extends javax.swing.JPanel {
    public CollectionSummaryPanel() {}
    private final javax.swing.JTable _table = new javax.swing.JTable(new javax.swing.table.DefaultTableModel(new Object[] { "Label", "Value", "Component" }, 0));
    private Object _collection, _decorator;
    public CollectionSummaryPanel(Object collection, Object decorator) { super(new java.awt.BorderLayout()); _collection = collection; _decorator = decorator; add(new javax.swing.JScrollPane(_table), java.awt.BorderLayout.CENTER); }
    public javax.swing.JTable getTable() { return _table; }
    public void moveColumn(int from, int to) { _table.moveColumn(from, to); }
    public void resizeColumn(int column, int width) { _table.getColumnModel().getColumn(column).setPreferredWidth(width); }
}
