// Stand-in for the IDE host: oracle.adfdt.common.ui.collection.CollectionSummaryPanel, a table of a binder's collection: a row an item (its label, value and component); a label or value edited in a row sets the item's.
package oracle.adfdt.common.ui.collection;

public class CollectionSummaryPanel extends javax.swing.JPanel {
    public CollectionSummaryPanel() {}
    private final javax.swing.JTable _table = new javax.swing.JTable(new Items());
    private Object _collection, _decorator;
    public CollectionSummaryPanel(Object collection, Object decorator) { super(new java.awt.BorderLayout()); _collection = collection; _decorator = decorator; add(new javax.swing.JScrollPane(_table), java.awt.BorderLayout.CENTER); }
    public javax.swing.JTable getTable() { return _table; }
    public void moveColumn(int from, int to) { _table.moveColumn(from, to); }
    public void resizeColumn(int column, int width) { _table.getColumnModel().getColumn(column).setPreferredWidth(width); }

    /**
     * The collection's items (its getItems()), each read and set through its label, value object and component; a value typed
     * is the collection's definition shown by that name (getDefinitions(), getDefinitionDisplayName), or the text itself
     * where the decorator treats values as text; the collection then hears it changed.
     */
    private final class Items extends javax.swing.table.AbstractTableModel {
        private final String[] _columns = { "Label", "Value", "Component" };
        private java.util.List<?> items() { return _collection == null ? java.util.Collections.emptyList() : (java.util.List<?>) call(_collection, "getItems"); }
        public int getRowCount() { return items().size(); }
        public int getColumnCount() { return _columns.length; }
        public String getColumnName(int column) { return _columns[column]; }
        public boolean isCellEditable(int row, int column) { return column < 2; }
        public Object getValueAt(int row, int column) {
            Object item = items().get(row);
            return column == 1 ? call(_collection, "getDefinitionDisplayName", call(item, "getValueObject")) : call(item, column == 0 ? "getLabel" : "getComponent");
        }
        public void setValueAt(Object value, int row, int column) {
            Object item = items().get(row), v = Boolean.TRUE.equals(call(_decorator, "isValueTreatedAsText")) ? value : null;
            if (column == 1) for (Object d : (java.util.Collection<?>) call(_collection, "getDefinitions")) if (String.valueOf(value).equals(call(_collection, "getDefinitionDisplayName", d))) v = d;
            if (column == 0) call(item, "setLabel", value);
            else if (v != null) call(item, "setValueObject", v);
            call(_collection, "collectionChanged");
            fireTableRowsUpdated(row, row);
        }
    }

    private static Object call(Object o, String name, Object... args) {
        if (o != null) for (java.lang.reflect.Method m : o.getClass().getMethods())
            if (m.getName().equals(name) && m.getParameterCount() == args.length)
                try { return m.invoke(o, args); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return null;
    }
}
