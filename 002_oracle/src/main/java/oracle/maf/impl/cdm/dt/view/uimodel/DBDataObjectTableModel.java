/*
 * A Swing table model over the data objects made from database tables, with one row per
 * DataObjectInfo. The column constants index both the column-key array and the switches, so their
 * values must follow the key order. Edits are written straight into the shared DataObjectInfo
 * objects and then announced to the table.
 */
package oracle.maf.impl.cdm.dt.view.uimodel;

import java.util.List;

import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * The data objects made from database tables, one row each: whether to generate it, its table,
 * and its class and service class names (editable).
 */
public class DBDataObjectTableModel extends RowListTableModel<DataObjectInfo> {

    /**
     * Column indexes; they must match the positions in _COLUMN_KEYS, since the base class takes
     * the count and titles from that array.
     */
    public static final int GENERATE = 0;
    public static final int TABLE = 1;
    public static final int CLASS_NAME = 2;
    public static final int SERVICE_CLASS_NAME = 3;

    private static final String[] _COLUMN_KEYS = {
        "DB_DATA_OBJECT_TABLE_MODEL_GENERATE", "DB_DATA_OBJECT_TABLE_MODEL_TABLE",
        "DB_DATA_OBJECT_TABLE_MODEL_CLASS_NAME", "DB_DATA_OBJECT_TABLE_MODEL_SERVICE_CLASS_NAME" };

    public DBDataObjectTableModel(List<DataObjectInfo> dataObjects) {
        super(_COLUMN_KEYS, dataObjects);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        // Declaring Boolean for GENERATE lets the JTable show a check box there.
        return column == GENERATE ? Boolean.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // The table name is shown read-only; every other column can be edited.
        return column != TABLE;
    }

    @Override
    public Object getValueAt(int row, int column) {
        DataObjectInfo doi = getRow(row);
        switch (column) {
            case GENERATE:
                return doi.isGenerate();
            case TABLE:
                return doi.getTableName();
            case CLASS_NAME:
                return doi.getClassName();
            default:
                return doi.getServiceClassName();
        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        DataObjectInfo doi = getRow(row);
        switch (column) {
            case GENERATE:
                // Anything other than Boolean.TRUE, including null, clears the flag.
                doi.setGenerate(Boolean.TRUE.equals(value));
                break;
            case CLASS_NAME:
                doi.setClassName(String.valueOf(value).trim());
                break;
            case SERVICE_CLASS_NAME:
                doi.setServiceClassName(String.valueOf(value).trim());
                break;
            // No value is stored for the read-only TABLE column, so the method returns without
            // firing an update event.
            default:
                return;
        }
        fireTableCellUpdated(row, column);
    }
}
