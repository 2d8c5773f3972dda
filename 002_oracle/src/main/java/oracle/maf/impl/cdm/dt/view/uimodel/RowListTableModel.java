/*
 * The shared base of the wizard tables. It keeps the row list and the column resource keys, and
 * supplies row count, column count and localized titles. Subclasses only map a column to a getter
 * or setter of the row object. The list is held, not copied, so edits through a subclass change
 * the caller's objects directly.
 */
package oracle.maf.impl.cdm.dt.view.uimodel;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import oracle.adfmf.common.util.MobileResourceUtils;

/**
 * A table of the wizard pages: one row for each element of a list, columns titled by the text of
 * their resource keys.
 */
public abstract class RowListTableModel<T> extends AbstractTableModel {

    private final String[] _columnKeys;
    /**
     * Not final, because setRows swaps in another list, for example when a different data object
     * is chosen.
     */
    private List<T> _rows;

    protected RowListTableModel(String[] columnKeys, List<T> rows) {
        _columnKeys = columnKeys;
        _rows = rows;
    }

    /**
     * Shows the given rows in place of the current ones.
     */
    public void setRows(List<T> rows) {
        _rows = rows;
        // Fires a full data change so the table re-reads the row count and all cells of the new
        // list.
        fireTableDataChanged();
    }

    protected T getRow(int row) {
        return _rows.get(row);
    }

    @Override
    public int getRowCount() {
        return _rows.size();
    }

    @Override
    public int getColumnCount() {
        return _columnKeys.length;
    }

    @Override
    public String getColumnName(int column) {
        // The title is looked up from the resource key each time it is asked for.
        return MobileResourceUtils.getText(_columnKeys[column]);
    }

    /**
     * The trimmed text of an edited value, or null when there is none.
     */
    protected static String textOrNull(Object value) {
        // A null value or one with only blanks gives null; otherwise the text is trimmed, so "  x
        // " gives "x".
        return value == null || value.toString().trim().isEmpty() ? null : value.toString().trim();
    }
}
