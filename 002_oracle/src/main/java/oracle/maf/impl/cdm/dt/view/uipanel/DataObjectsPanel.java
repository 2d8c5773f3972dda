/*
 * Shows every data object the model holds, one row each, and edits them in place through the table
 * model, so changes land on the DataObjectInfo objects at once. Leaving forward needs at least one
 * selected data object. On an exit that passes that check, each selected data object goes through
 * initRemotePersistenceManagers before the base class handles the exit.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import javax.swing.JLabel;
import javax.swing.JTable;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.view.uimodel.RowListTableModel;

/**
 * Choose the data objects found in the REST resources: whether to generate each, its class and
 * service class names, and whether it gets a service class.
 */
public class DataObjectsPanel extends CDMTablePanel {

    public DataObjectsPanel() {
        layoutTable(_instruction, _table);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        _model = (BusinessObjectGeneratorModel) tc.get("model");
        // The rows are all the data objects found, selected or not; column 0 shows whether each
        // one is generated.
        _tableModel.setRows(_model.getDataObjectInfos());
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        // Committed first, so a check box or name still being edited counts in the check below.
        stopEditing(_table);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        // Throwing keeps the wizard on this page and shows the message; going back is allowed with
        // nothing selected.
        if (tc.getDirection() == TraversableContext.FORWARD_TRAVERSAL && model.getSelectedDataObjects().isEmpty()) {
            throw new TraversalException(MobileResourceUtils.getText("DATA_OBJECTS_PANEL_NO_DATA_OBJECT_SELECTED"));
        }
        for (DataObjectInfo doi : model.getSelectedDataObjects()) {
            // Runs for every selected data object, on both forward and backward exits.
            initRemotePersistenceManagers(doi, model);
        }
        super.onExit(tc);
    }

    private static final class DataObjectTableModel extends RowListTableModel<DataObjectInfo> {

        private static final String[] _COLUMN_KEYS = {
            "DATA_OBJECTS_PANEL_SELECT", "DATA_OBJECTS_PANEL_NAME", "DATA_OBJECTS_PANEL_CLASS_NAME",
            "DATA_OBJECTS_PANEL_SERVICE_CLASS", "DATA_OBJECTS_PANEL_SERVICE_CLASS_NAME" };

        DataObjectTableModel() {
            super(_COLUMN_KEYS, java.util.Collections.<DataObjectInfo>emptyList());
        }

        @Override
        public Class<?> getColumnClass(int column) {
            // Because columns 0 and 3 are Boolean, JTable renders and edits them as check boxes;
            // the rest are text.
            return column == 0 || column == 3 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Only the accessor path in column 1 is read-only.
            return column != 1;
        }

        public Object getValueAt(int row, int column) {
            DataObjectInfo doi = getRow(row);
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
            DataObjectInfo doi = getRow(row);
            switch (column) {
                case 0:
                    // Any value other than Boolean.TRUE, including null, clears the flag.
                    doi.setGenerate(Boolean.TRUE.equals(value));
                    break;
                case 2:
                    // Names are trimmed, so " Order " is stored as "Order".
                    doi.setClassName(String.valueOf(value).trim());
                    break;
                case 3:
                    doi.setGenerateServiceClass(Boolean.TRUE.equals(value));
                    break;
                case 4:
                    doi.setServiceClassName(String.valueOf(value).trim());
                    break;
                default:
                    // Column 1 and unknown columns change nothing and fire no update.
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
