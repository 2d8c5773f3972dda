/*
 * Edits a FormFactors list in a table whose selection drives a detail panel of custom properties.
 * The table model owns the data. Selection changes call _syncDetail, which commits the detail
 * editor and shows the first selected form factor. New and Delete first commit any open cell edit,
 * then change the model and reset the selection or the detail. Call stopEditingAndSave before
 * getFormFactors so that values still in an open editor are included.
 */
package oracle.adfmf.framework.dt.preferences.formfactors;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.preferences.formfactors.FormFactorsConstants.MasterTableColumns;

/**
 * @class FormFactorsMasterPanel
 * The table of form factors with New and Delete buttons, and below it the custom properties of
 * the selected form factor.
 */
public final class FormFactorsMasterPanel extends JPanel {

    public FormFactorsMasterPanel(FormFactors formFactors) {
        super(new BorderLayout(FormFactorsConstants.LAYOUT_GAP_SIZE, FormFactorsConstants.LAYOUT_GAP_SIZE));
        // The components must exist before setFormFactors, which uses the table and the detail
        // panel. A null list leaves the new model as it starts.
        _initComponents();
        if (formFactors != null) {
            setFormFactors(formFactors);
        }
    }

    public void setFormFactors(FormFactors formFactors) {
        m_tableModel.setFormFactors(formFactors);
        if (m_tableModel.getRowCount() > 0) {
            // Selecting row 0 fires the selection listener, which fills the detail panel. An empty
            // list fires no selection, so the detail is cleared directly.
            m_table.getSelectionModel().setSelectionInterval(0, 0);
        } else {
            m_detailPanel.sync(null);
        }
    }

    /**
     * The form factors shown, with the edits made in the table; never null.
     */
    public FormFactors getFormFactors() {
        FormFactors formFactors = m_tableModel.getFormFactors();
        // A model without a list gives a new empty list instead of null.
        return formFactors == null ? new FormFactors() : formFactors;
    }

    /**
     * Commits the cell being edited in the form factor table and in the custom properties table,
     * so that the model holds every value typed.
     */
    public void stopEditingAndSave() {
        // Committing before an add or delete keeps a typed but unconfirmed value from being lost,
        // or from landing on another row once the rows shift.
        TableCellEditor cellEditor = m_table.getCellEditor();
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }
        m_detailPanel.stopCellEditing();
    }

    /**
     * Adds an empty form factor (the default one if it is the first) and selects it.
     */
    public void addFormFactor() {
        stopEditingAndSave();
        // The flag is true only when the table is empty, so only the first form factor added to an
        // empty table becomes the default.
        int row = m_tableModel.addEmptyFormFactor(m_tableModel.getRowCount() == 0);
        m_table.getSelectionModel().setSelectionInterval(row, row);
    }

    /**
     * Removes the selected form factors.
     */
    public void deleteSelectedFormFactors() {
        stopEditingAndSave();
        // Objects are gathered before any removal, because removing by index would shift the rows
        // still to be read. Selected view rows 1 and 3 are both resolved first, then removed one
        // by one.
        Collection<FormFactor> deleteEntries = new ArrayList<FormFactor>();
        for (int row : m_table.getSelectedRows()) {
            // convertRowIndexToModel maps a view row to its model row; the two differ when the
            // table is sorted or filtered.
            deleteEntries.add(m_tableModel.getFormFactor(m_table.convertRowIndexToModel(row)));
        }
        for (FormFactor formFactor : deleteEntries) {
            m_tableModel.removeFormFactor(formFactor);
        }
        // The detail is cleared because the form factor it showed may be gone.
        m_detailPanel.sync(null);
    }

    JTable getTable() {
        return m_table;
    }

    private void _initComponents() {
        m_tableModel = new FormFactorsMasterTableModel();
        m_table = new JTable(m_tableModel);
        m_table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Editors are attached by enum ordinal, so the table model's column order must match
        // MasterTableColumns.
        m_table.getColumnModel().getColumn(MasterTableColumns.PLATFORM.ordinal())
            .setCellEditor(new DefaultCellEditor(new JComboBox(FormFactorsConstants.getPlatforms())));
        m_table.getColumnModel().getColumn(MasterTableColumns.MODEL.ordinal())
            .setCellEditor(new DefaultCellEditor(new JComboBox(_allModels())));
        m_table.getColumnModel().getColumn(MasterTableColumns.DEFAULT_ORIENTATION.ordinal())
            .setCellEditor(new DefaultCellEditor(new JComboBox(FormFactorsConstants.getOrientations())));

        m_table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Waits for the final event, so a drag selection updates the detail only once.
                if (!e.getValueIsAdjusting()) {
                    _syncDetail();
                }
            }
        });

        JButton addButton = new JButton(new AbstractAction(MobileResourceUtils.getText("NEW_ACTION")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                addFormFactor();
            }
        });
        JButton deleteButton = new JButton(new AbstractAction(MobileResourceUtils.getText("DELETE_ACTION")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                deleteSelectedFormFactors();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEADING));
        buttons.add(addButton);
        buttons.add(deleteButton);

        JPanel master = new JPanel(new BorderLayout());
        master.add(buttons, BorderLayout.NORTH);
        master.add(new JScrollPane(m_table), BorderLayout.CENTER);

        m_detailPanel = new FormFactorsDetailMorePropertiesPanel();
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, master, m_detailPanel);
        // The table part gets 70% of any extra height when the panel is resized.
        split.setResizeWeight(0.7);
        add(split, BorderLayout.CENTER);
    }

    private void _syncDetail() {
        // Commits the detail editor before switching, so a pending custom value goes to the form
        // factor that was shown, not to the newly selected one.
        m_detailPanel.stopCellEditing();
        // getSelectedRow gives the lowest selected row, so with several rows selected the detail
        // shows the first; -1 shows nothing.
        int row = m_table.getSelectedRow();
        m_detailPanel.sync(row < 0 ? null : m_tableModel.getFormFactor(m_table.convertRowIndexToModel(row)));
    }

    private static String[] _allModels() {
        Collection<String> models = new ArrayList<String>();
        // The leading empty entry lets the model be left blank.
        models.add("");
        for (String platform : FormFactorsConstants.getPlatforms()) {
            for (String model : FormFactorsConstants.getPlatformModels(platform)) {
                models.add(model);
            }
        }
        return models.toArray(new String[models.size()]);
    }

    private FormFactorsMasterTableModel m_tableModel;
    private JTable m_table;
    private FormFactorsDetailMorePropertiesPanel m_detailPanel;
}
