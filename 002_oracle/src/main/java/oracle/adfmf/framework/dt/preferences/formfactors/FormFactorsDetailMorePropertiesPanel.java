/*
 * Shows the custom device properties of one form factor as a sortable, editable two-column table,
 * with add and delete buttons on its toolbar. The owning panel calls sync to point the shared
 * table model at the selected form factor. It calls stopCellEditing to commit a pending cell edit
 * before switching to another form factor. The add and delete actions both commit any open edit
 * first and then change the model. Because the view is sorted on the property-name column, they
 * convert between model and view row indices through the table's row sorter. Both columns are
 * edited through combo boxes filled from the fixed lists in FormFactorsConstants.
 */
package oracle.adfmf.framework.dt.preferences.formfactors;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableRowSorter;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.builders.BuiltTable;
import oracle.javatools.ui.builders.TableBuilder;

/**
 * @class FormFactorsDetailMorePropertiesPanel
 * Defines the GUI panel used to display more custom properties in the selected form factor.
 */
public final class FormFactorsDetailMorePropertiesPanel extends JPanel {
    /**
     * Created inside initMorePropertiesPanel, so it is set once the constructor has returned; sync
     * and both toolbar actions rely on that.
     */
    private FormFactorsMorePropertiesTableModel m_tableModel;
    private JTable                              m_table;

    public FormFactorsDetailMorePropertiesPanel() {
        super();
        this.setLayout(new BorderLayout());
        final JComponent morePropertiesPanel = initMorePropertiesPanel();
        this.add(morePropertiesPanel);
    }

    /** 
     * Stop any editing of the current property's name and value
     * before moving on to the next property.
     */
    public void stopCellEditing() {
        // getCellEditor returns null when no cell is being edited, in which case there is nothing
        // to commit.
        final TableCellEditor cellEditor = m_table.getCellEditor();
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }
    }

    /** 
     * Update the table model's form factor data to be the same
     * as the main panel's currently-selected form factor.
     * @param formFactor FormFactor
     */
    public void sync(FormFactor formFactor) {
        m_tableModel.setFormFactor(formFactor);
    }

    private JComponent initMorePropertiesPanel() {
        //create toolbar buttons
        final AbstractAction addAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Committing the open edit first keeps a half-typed value from being lost when the
                // new row takes the editor.
                stopCellEditing(); // save data from the last time any editing occurred

                // addEmptyProperty returns a model index, but the sorted view may show that row at
                // another position, so it must be converted before selecting or editing it.
                int pos = m_tableModel.addEmptyProperty();
                pos = m_table.getRowSorter().convertRowIndexToView(pos);

                ListSelectionModel lsm = m_table.getSelectionModel();
                // The order is scroll to the new row, select it, focus the table, then open the
                // name cell for editing, so the user can pick a name at once.
                Rectangle cell = m_table.getCellRect(pos,
                                                     0,
                                                     true);
                m_table.scrollRectToVisible(cell);
                lsm.setSelectionInterval(pos,
                                         pos);
                m_table.requestFocus();
                m_table.editCellAt(pos,
                                   0);
            }
        };

        JButton addButton = new JButton(addAction);
        addButton.setToolTipText(
                (StringUtils.stripMnemonic(MobileResourceUtils.getText("NEW_ACTION"))));
        addButton.setMnemonic(
            StringUtils.getMnemonicKeyCode(MobileResourceUtils.getText("NEW_ACTION")));
        addButton.setIcon(OracleIcons.getIcon("add.png"));

        final AbstractAction deleteAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                stopCellEditing();
                Collection<DeviceProperty> deleteEntries = new ArrayList<DeviceProperty>();
                // Selected rows are view indices. They are converted to model rows and the
                // properties are collected first, so removing one does not shift the indices of
                // rows still to be read.
                for (int j : m_table.getSelectedRows()) {
                    int rowIndex = m_table.getRowSorter().convertRowIndexToModel(j);
                    deleteEntries.add(m_tableModel.getProperty(rowIndex));
                }
                
                for (DeviceProperty property : deleteEntries) {
                    m_tableModel.removeProperty(property);
                }
            }
        };

        JButton deleteButton = new JButton(deleteAction);
        deleteButton.setToolTipText(
                (StringUtils.stripMnemonic(MobileResourceUtils.getText("DELETE_ACTION"))));
        deleteButton.setMnemonic(
            StringUtils.getMnemonicKeyCode(MobileResourceUtils.getText("DELETE_ACTION")));
        deleteButton.setIcon(OracleIcons.getIcon("delete.png"));

        //create MorePropertiesTable
        m_tableModel = new FormFactorsMorePropertiesTableModel();
        // The sorter wraps the same model the builder uses, so the view-model conversions in the
        // actions match the table shown.
        TableRowSorter<FormFactorsMorePropertiesTableModel> m_tableSorter =
            new TableRowSorter<FormFactorsMorePropertiesTableModel>(m_tableModel);

        final TableBuilder<DeviceProperty> builder =
            new TableBuilder<DeviceProperty>();
        builder.setRollover(true);
        builder.setModel(m_tableModel);
        builder.setSorter(m_tableSorter);
        builder.setToolbarComponents(new JComponent[] { addButton, deleteButton });
        builder.setLabel(MobileResourceUtils.getText("CUSTOM_DEVICE_PROPERTIES"));
        builder.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        builder.setSelectionEnabledComponent(deleteButton);

        final BuiltTable<DeviceProperty> builtTable = builder.build();

        m_table = builtTable.getTable();
        m_tableSorter.toggleSortOrder(0); // sort ascending on the first column (Property Name)

        // The name column only offers the fixed custom property names, and the combo box is not
        // editable, so free text cannot be entered there.
        final JComboBox propertyNameCombo = new JComboBox(FormFactorsConstants.getCustomPropertyNames());
        propertyNameCombo.setEditable(false);
        m_table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(propertyNameCombo));
        
        // The value column is limited to the two boolean strings from FormFactorsConstants.
        final JComboBox propertyValueCombo = new JComboBox(FormFactorsConstants.getCustomPropertyValues());
        propertyNameCombo.setEditable(false);
        m_table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(propertyValueCombo));

        // Returns the builder's wrapper holding the label, the toolbar and the table, which the
        // constructor adds to this BorderLayout panel.
        return builtTable.getGUI();
    }
}
