/*
 * Table cell editor for a policy column. It shows an edit panel from WebServicesTableEditor with
 * this editor as the action listener, and any action opens the policy wizard and then ends cell
 * editing.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

class PolicyCellEditor extends DefaultCellEditor implements ActionListener {
    
    public PolicyCellEditor(WebServicesTableEditor tableEditor) {
        super(new JTextField());
        this._tableEditor = tableEditor;
    }
        
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        // Built on first use and then reused for every row.
        if (this._panel == null) {
            this._panel = this._tableEditor.getEditPanel(this);
        }
        return this._panel;
    }
    
    /**
     * Opens the wizard first and then stops editing, so the table's editing state ends after the
     * wizard returns.
     */
    @Override
    public void actionPerformed(ActionEvent e)  {
        this._tableEditor.invokePolicyWizard();
        super.stopCellEditing();
    }
    
    private JPanel _panel = null;
    private WebServicesTableEditor _tableEditor = null; 
}
