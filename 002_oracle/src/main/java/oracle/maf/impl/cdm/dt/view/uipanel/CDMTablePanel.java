/*
 * Shared base for the wizard pages that edit a table: subclasses lay themselves out with a top
 * component and a scrolled table, and call stopEditing before leaving so that a value still in a
 * cell editor reaches the table model.
 */
package oracle.maf.impl.cdm.dt.view.uipanel;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A wizard page that edits a table, with a component (an instruction or a chooser) above it.
 */
public abstract class CDMTablePanel extends CDMBasePanel {

    /**
     * Lays out the page: the given component above, the table (which ends its edit when it loses
     * focus) below.
     */
    protected void layoutTable(JComponent top, JTable table) {
        setLayout(new BorderLayout(0, 5));
        add(top, BorderLayout.NORTH);
        table.putClientProperty(TERMINATE_EDIT_ON_FOCUS_LOST, Boolean.TRUE);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /**
     * Ends an edit in progress, so that its value reaches the model.
     */
    protected static void stopEditing(JTable table) {
        if (table.isEditing()) {
            // stopCellEditing returns false and leaves the edit open when the editor rejects its
            // value.
            table.getCellEditor().stopCellEditing();
        }
    }
}
