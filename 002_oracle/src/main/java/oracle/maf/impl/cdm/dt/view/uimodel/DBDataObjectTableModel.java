package oracle.maf.impl.cdm.dt.view.uimodel;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * The data objects made from database tables, one row each: whether to generate it, its table,
 * and its class and service class names (editable).
 */
public class DBDataObjectTableModel extends AbstractTableModel {

    public static final int GENERATE = 0;
    public static final int TABLE = 1;
    public static final int CLASS_NAME = 2;
    public static final int SERVICE_CLASS_NAME = 3;

    private static final String[] _COLUMN_KEYS = {
        "DB_DATA_OBJECT_TABLE_MODEL_GENERATE", "DB_DATA_OBJECT_TABLE_MODEL_TABLE",
        "DB_DATA_OBJECT_TABLE_MODEL_CLASS_NAME", "DB_DATA_OBJECT_TABLE_MODEL_SERVICE_CLASS_NAME" };

    private final List<DataObjectInfo> _dataObjects;

    public DBDataObjectTableModel(List<DataObjectInfo> dataObjects) {
        _dataObjects = dataObjects;
    }

    @Override
    public int getRowCount() {
        return _dataObjects.size();
    }

    @Override
    public int getColumnCount() {
        return _COLUMN_KEYS.length;
    }

    @Override
    public String getColumnName(int column) {
        return MobileResourceUtils.getText(_COLUMN_KEYS[column]);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return column == GENERATE ? Boolean.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column != TABLE;
    }

    @Override
    public Object getValueAt(int row, int column) {
        DataObjectInfo doi = _dataObjects.get(row);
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
        DataObjectInfo doi = _dataObjects.get(row);
        switch (column) {
            case GENERATE:
                doi.setGenerate(Boolean.TRUE.equals(value));
                break;
            case CLASS_NAME:
                doi.setClassName(String.valueOf(value).trim());
                break;
            case SERVICE_CLASS_NAME:
                doi.setServiceClassName(String.valueOf(value).trim());
                break;
            default:
                return;
        }
        fireTableCellUpdated(row, column);
    }
}
