package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.AccessorInfo;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

/**
 * Review the parent-child accessors between the selected data objects and name them.
 */
public class ParentChildAccessorsPanel extends CDMBasePanel {

    public ParentChildAccessorsPanel() {
        setLayout(new BorderLayout(0, 5));
        add(_instruction, BorderLayout.NORTH);
        _table.putClientProperty(TERMINATE_EDIT_ON_FOCUS_LOST, Boolean.TRUE);
        add(new JScrollPane(_table), BorderLayout.CENTER);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        List<AccessorInfo> accessors = new ArrayList<AccessorInfo>();
        for (DataObjectInfo doi : model.getSelectedDataObjects()) {
            for (AccessorInfo accessor : doi.getAllChildren()) {
                if (accessor.getChildDataObject().isGenerate()) {
                    accessors.add(accessor);
                }
            }
        }
        _tableModel.setAccessors(accessors);
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        if (_table.isEditing()) {
            _table.getCellEditor().stopCellEditing();
        }
        super.onExit(tc);
    }

    private static final class AccessorTableModel extends AbstractTableModel {

        private static final String[] _COLUMN_KEYS = {
            "PARENT_CHILD_ACCESSORS_PANEL_PARENT", "PARENT_CHILD_ACCESSORS_PANEL_CHILD",
            "PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR", "PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR" };

        private List<AccessorInfo> _accessors = new ArrayList<AccessorInfo>();

        void setAccessors(List<AccessorInfo> accessors) {
            _accessors = accessors;
            fireTableDataChanged();
        }

        public int getRowCount() {
            return _accessors.size();
        }

        public int getColumnCount() {
            return _COLUMN_KEYS.length;
        }

        @Override
        public String getColumnName(int column) {
            return MobileResourceUtils.getText(_COLUMN_KEYS[column]);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column >= 2;
        }

        public Object getValueAt(int row, int column) {
            AccessorInfo accessor = _accessors.get(row);
            switch (column) {
                case 0:
                    return accessor.getParentDataObject().getClassName();
                case 1:
                    return accessor.getChildDataObject().getClassName();
                case 2:
                    return accessor.getChildAccessorName();
                default:
                    return accessor.getParentAccessorName();
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            String text = value == null || value.toString().trim().isEmpty() ? null : value.toString().trim();
            if (column == 2) {
                _accessors.get(row).setChildAccessorName(text);
            } else if (column == 3) {
                _accessors.get(row).setParentAccessorName(text);
            }
            fireTableCellUpdated(row, column);
        }
    }

    private final JLabel _instruction = new JLabel(MobileResourceUtils.getText("PARENT_CHILD_ACCESSORS_PANEL_INSTRUCTION"));
    private final AccessorTableModel _tableModel = new AccessorTableModel();
    private final JTable _table = new JTable(_tableModel);
}
