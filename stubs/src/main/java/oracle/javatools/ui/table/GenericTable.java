// Stand-in for the IDE host: oracle.javatools.ui.table.GenericTable, a Swing table with a column selector (not offered here).
package oracle.javatools.ui.table;

public class GenericTable extends javax.swing.JTable {
    public GenericTable() {}
    public GenericTable(javax.swing.table.TableModel model) { super(model); }
    public void setTableHeader(Object a0) { if (a0 == null || a0 instanceof javax.swing.table.JTableHeader) super.setTableHeader((javax.swing.table.JTableHeader) a0); }
    public void setPreferredVisibleRowCount(int rows) { setPreferredScrollableViewportSize(new java.awt.Dimension(getPreferredScrollableViewportSize().width, rows * getRowHeight())); }
    public void setColumnSelectorAvailable(boolean available) {  }
    // The selected row as a row of the model (-1: none).
    public int getSelectedRowInModel() { int r = getSelectedRow(); return r < 0 ? -1 : convertRowIndexToModel(r); }
}
