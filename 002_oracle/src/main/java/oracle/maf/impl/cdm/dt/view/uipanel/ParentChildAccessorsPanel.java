/*
 * On entry, lists the child accessors of each selected data object whose child data object is also
 * generated, and lets the user rename both ends of each link. Name edits go straight into the
 * AccessorInfo objects; onExit only commits an open cell edit.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.AccessorInfo;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.view.uimodel.RowListTableModel;

/**
 * Review the parent-child accessors between the selected data objects and name them.
 */
public class ParentChildAccessorsPanel extends CDMTablePanel {

    public ParentChildAccessorsPanel() {
        layoutTable(_instruction, _table);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        List<AccessorInfo> accessors = new ArrayList<AccessorInfo>();
        for (DataObjectInfo doi : model.getSelectedDataObjects()) {
            // A child whose generate flag is off, such as one without attributes, gives no row.
            for (AccessorInfo accessor : doi.getAllChildren()) {
                if (accessor.getChildDataObject().isGenerate()) {
                    accessors.add(accessor);
                }
            }
        }
        // Rebuilt on each entry, so changes to the selection made on earlier pages show up here.
        _tableModel.setRows(accessors);
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        stopEditing(_table);
        super.onExit(tc);
    }

    private static final class AccessorTableModel extends RowListTableModel<AccessorInfo> {

        private static final String[] _COLUMN_KEYS = {
            "PARENT_CHILD_ACCESSORS_PANEL_PARENT", "PARENT_CHILD_ACCESSORS_PANEL_CHILD",
            "PARENT_CHILD_ACCESSORS_PANEL_CHILD_ACCESSOR", "PARENT_CHILD_ACCESSORS_PANEL_PARENT_ACCESSOR" };

        AccessorTableModel() {
            super(_COLUMN_KEYS, new ArrayList<AccessorInfo>());
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // The parent and child class names (columns 0 and 1) are read-only; the two accessor
            // names are editable.
            return column >= 2;
        }

        public Object getValueAt(int row, int column) {
            AccessorInfo accessor = getRow(row);
            switch (column) {
                case 0:
                    // Class names are read on each paint, so a rename made on the data objects
                    // page shows up here.
                    return accessor.getParentDataObject().getClassName();
                case 1:
                    return accessor.getChildDataObject().getClassName();
                case 2:
                    return accessor.getChildAccessorName();
                default:
                    // Column 3 and any higher index read the parent accessor name.
                    return accessor.getParentAccessorName();
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            String text = textOrNull(value);
            if (column == 2) {
                getRow(row).setChildAccessorName(text);
            } else if (column == 3) {
                getRow(row).setParentAccessorName(text);
            }
            // Fires on every call, though only columns 2 and 3 change the accessor.
            fireTableCellUpdated(row, column);
        }
    }

    private final JLabel _instruction = new JLabel(MobileResourceUtils.getText("PARENT_CHILD_ACCESSORS_PANEL_INSTRUCTION"));
    private final AccessorTableModel _tableModel = new AccessorTableModel();
    private final JTable _table = new JTable(_tableModel);
}
