/*
 * Renders a policy cell with the edit panel from WebServicesTableEditor, built without an action
 * listener because the rendered panel only displays and does not handle actions.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class PolicyCellRenderer extends DefaultTableCellRenderer {
    
    public PolicyCellRenderer(WebServicesTableEditor tableEditor) {
        super();
        this._tableEditor = tableEditor;
    }
        
    public Component getTableCellRendererComponent(JTable table, Object value,
                                               boolean isSelected,
                                               boolean hasFocus, int row,
                                               int column) {
        // Created once and returned for every cell, whatever the value, row or selection state.
        if (this._panel == null) {
            this._panel = this._tableEditor.getEditPanel(null);
        }
        return this._panel;
    }
    
    private JPanel _panel = null;
    private WebServicesTableEditor _tableEditor = null; 
}
