// Stand-in for the IDE host: oracle.javatools.ui.table.GenericTable, a plain placeholder the extension compiles against.
package oracle.javatools.ui.table;

public class GenericTable extends javax.swing.JPanel {
    public GenericTable() {}
    public void setTableHeader(Object a0) {  }
    public void setPreferredVisibleRowCount(int a0) {  }
    public void setSelectionMode(int a0) {  }
    public void requestFocus() {  }
    public void changeSelection(int a0, int a1, boolean a2, boolean a3) {  }
    public void editCellAt(int a0, int a1) {  }
    public int getSelectedRow() { return 0; }
    public int getRowCount() { return 0; }
    public void setRowSelectionInterval(int a0, int a1) {  }
    public boolean isEditing() { return false; }
    public void setPreferredScrollableViewportSize(java.awt.Dimension a0) {  }
    public void setAutoResizeMode(int a0) {  }
}
