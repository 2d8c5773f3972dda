// Stand-in for the IDE host: oracle.javatools.ui.table.GenericTableModel, a table model whose rows the title bar's duplicate button copies.
package oracle.javatools.ui.table;

public interface GenericTableModel {
    // Copies the row nCopy times below it; returns the row of the (first) copy.
    int duplicateRow(int row, int nCopy);
}
