/*
 * A wizard page with a data-object combo box above an attribute table. onEntry fills the combo
 * from the model and shows the first object's attributes. Choosing another object in the combo
 * swaps the table's rows to that object's attribute list. onExit refuses to leave while any
 * selected data object has no selected attribute. The table model edits the AttributeInfo objects
 * in place, so changes reach the model without a separate save step.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.maf.impl.cdm.dt.model.AttributeInfo;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.view.uimodel.RowListTableModel;

/**
 * Edit the attributes of each selected data object: whether to generate it, its Java name and
 * type, its payload name, its column, and whether it is part of the key, required or persisted.
 */
public class AttributesPanel extends CDMTablePanel implements ActionListener {

    /**
     * The field initializers have already run when this body starts, so the label, combo box and
     * table exist. The listener is added after layout.
     */
    public AttributesPanel() {
        JPanel top = new JPanel(new BorderLayout(5, 0));
        top.add(_doiLabel, BorderLayout.WEST);
        top.add(_doilist, BorderLayout.CENTER);
        layoutTable(top, _table);
        _doilist.addActionListener(this);
    }

    @Override
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        // setDataObjects returns the first data object, or null when there are none; in that case
        // the table is shown empty.
        DataObjectInfo first = _doilist.setDataObjects(model.getSelectedDataObjects());
        _tableModel.setRows(first != null ? first.getAttributeDefs() :
                                  Collections.<AttributeInfo>emptyList());
    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        // stopEditing runs before the check, so the check sees the table's state once editing has
        // ended.
        stopEditing(_table);
        BusinessObjectGeneratorModel model = (BusinessObjectGeneratorModel) tc.get("model");
        for (DataObjectInfo doi : model.getSelectedDataObjects()) {
            // Every selected data object needs at least one selected attribute. The first one
            // without fails the page with a message naming its class, and super.onExit runs only
            // when all pass.
            if (doi.getSelectedAttributes().isEmpty()) {
                throw new TraversalException(MobileResourceUtils.getText("ATTRIBUTES_PANEL_NO_ATTRIBUTES",
                                                                         doi.getClassName()));
            }
        }
        super.onExit(tc);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Called before the rows are replaced, while the table still shows the previous data
        // object's attributes.
        stopEditing(_table);
        DataObjectInfo doi = _doilist.getSelectedDataObject();
        _tableModel.setRows(doi != null ? doi.getAttributeDefs() : Collections.<AttributeInfo>emptyList());
    }

    private static final class AttributeTableModel extends RowListTableModel<AttributeInfo> {

        /**
         * Nine columns: select, name, Java type, payload name, column name, column type, key,
         * required and persisted. The switches below use these positions.
         */
        private static final String[] _COLUMN_KEYS = {
            "ATTRIBUTES_PANEL_SELECT", "ATTRIBUTES_PANEL_NAME", "ATTRIBUTES_PANEL_JAVA_TYPE",
            "ATTRIBUTES_PANEL_PAYLOAD_NAME", "ATTRIBUTES_PANEL_COLUMN_NAME", "ATTRIBUTES_PANEL_COLUMN_TYPE",
            "ATTRIBUTES_PANEL_KEY", "ATTRIBUTES_PANEL_REQUIRED", "ATTRIBUTES_PANEL_PERSISTED" };

        AttributeTableModel() {
            super(_COLUMN_KEYS, Collections.<AttributeInfo>emptyList());
        }

        @Override
        public Class<?> getColumnClass(int column) {
            // Columns 0 and 6 to 8 are flags shown as check boxes; the others are text.
            return column == 0 || column >= 6 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Unlike the database table model, every column here, including the names and types,
            // can be edited.
            return true;
        }

        public Object getValueAt(int row, int column) {
            AttributeInfo attr = getRow(row);
            switch (column) {
                case 0:
                    return attr.isSelected();
                case 1:
                    return attr.getAttrName();
                case 2:
                    return attr.getJavaTypeFull();
                case 3:
                    return attr.getPayloadName();
                case 4:
                    return attr.getColumnName();
                case 5:
                    return attr.getColumnType();
                case 6:
                    return attr.isKeyAttribute();
                case 7:
                    return attr.isRequired();
                default:
                    // Column 8, the persisted flag, is the default case.
                    return attr.isPersisted();
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            AttributeInfo attr = getRow(row);
            // Text values are trimmed. Only the payload name turns blank text into null; the other
            // text columns keep an empty string.
            String text = value == null ? null : value.toString().trim();
            // A non-Boolean value gives false, which only matters for the flag columns that read
            // it.
            boolean flag = Boolean.TRUE.equals(value);
            switch (column) {
                case 0:
                    attr.setSelected(flag);
                    break;
                case 1:
                    attr.setAttrName(text);
                    break;
                case 2:
                    attr.setJavaTypeFull(text);
                    break;
                case 3:
                    attr.setPayloadName(text == null || text.isEmpty() ? null : text);
                    break;
                case 4:
                    attr.setColumnName(text);
                    break;
                case 5:
                    attr.setColumnType(text);
                    break;
                case 6:
                    attr.setKeyAttribute(flag);
                    break;
                case 7:
                    attr.setRequired(flag);
                    break;
                default:
                    attr.setPersisted(flag);
            }
            fireTableCellUpdated(row, column);
        }
    }

    private final JLabel _doiLabel = new JLabel(MobileResourceUtils.getText("ATTRIBUTES_PANEL_DATA_OBJECT"));
    private final DataObjectComboBox _doilist = new DataObjectComboBox();
    /**
     * Declared before _table so that it is already set when the JTable initializer reads it; field
     * initializers run in order.
     */
    private final AttributeTableModel _tableModel = new AttributeTableModel();
    private final JTable _table = new JTable(_tableModel);
}
