package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * Choose the data objects found in the REST resources: whether to generate each, its class and
 * service class names, and whether it gets a service class.
 */
public class DataObjectsPanel extends CDMBasePanel {

    public DataObjectsPanel() {
        setLayout(new BorderLayout(0, 5));
        add(_instruction, BorderLayout.NORTH);
        _table.putClientProperty(TERMINATE_EDIT_ON_FOCUS_LOST, Boolean.TRUE);
        add(new JScrollPane(_table), BorderLayout.CENTER);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        _model = (BusinessObjectGeneratorModel) tc.get("model");
        _tableModel.setDataObjects(_model.getDataObjectInfos());
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        if (_table.isEditing()) {
            _table.getCellEditor().stopCellEditing();
        }
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        if (tc.getDirection() == TraversableContext.FORWARD_TRAVERSAL && model.getSelectedDataObjects().isEmpty()) {
            throw new TraversalException(MobileResourceUtils.getText("DATA_OBJECTS_PANEL_NO_DATA_OBJECT_SELECTED"));
        }
        for (DataObjectInfo doi : model.getSelectedDataObjects()) {
            initRemotePersistenceManagers(doi, model);
        }
        super.onExit(tc);
    }

    private static final class DataObjectTableModel extends AbstractTableModel {

        private static final String[] _COLUMN_KEYS = {
            "DATA_OBJECTS_PANEL_SELECT", "DATA_OBJECTS_PANEL_NAME", "DATA_OBJECTS_PANEL_CLASS_NAME",
            "DATA_OBJECTS_PANEL_SERVICE_CLASS", "DATA_OBJECTS_PANEL_SERVICE_CLASS_NAME" };

        private List<DataObjectInfo> _dataObjects = java.util.Collections.emptyList();

        void setDataObjects(List<DataObjectInfo> dataObjects) {
            _dataObjects = dataObjects;
            fireTableDataChanged();
        }

        public int getRowCount() {
            return _dataObjects.size();
        }

        public int getColumnCount() {
            return _COLUMN_KEYS.length;
        }

        @Override
        public String getColumnName(int column) {
            return MobileResourceUtils.getText(_COLUMN_KEYS[column]);
        }

        @Override
        public Class<?> getColumnClass(int column) {
            return column == 0 || column == 3 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column != 1;
        }

        public Object getValueAt(int row, int column) {
            DataObjectInfo doi = _dataObjects.get(row);
            switch (column) {
                case 0:
                    return doi.isGenerate();
                case 1:
                    return doi.getAccessorPath();
                case 2:
                    return doi.getClassName();
                case 3:
                    return doi.isGenerateServiceClass();
                default:
                    return doi.getServiceClassName();
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            DataObjectInfo doi = _dataObjects.get(row);
            switch (column) {
                case 0:
                    doi.setGenerate(Boolean.TRUE.equals(value));
                    break;
                case 2:
                    doi.setClassName(String.valueOf(value).trim());
                    break;
                case 3:
                    doi.setGenerateServiceClass(Boolean.TRUE.equals(value));
                    break;
                case 4:
                    doi.setServiceClassName(String.valueOf(value).trim());
                    break;
                default:
                    return;
            }
            fireTableCellUpdated(row, column);
        }
    }

    private final JLabel _instruction = new JLabel(MobileResourceUtils.getText("DATA_OBJECTS_PANEL_INSTRUCTION"));
    private final DataObjectTableModel _tableModel = new DataObjectTableModel();
    private final JTable _table = new JTable(_tableModel);
    private transient BusinessObjectGeneratorModel _model;
}
