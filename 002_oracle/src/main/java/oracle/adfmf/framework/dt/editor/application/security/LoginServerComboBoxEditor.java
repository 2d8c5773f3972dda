package oracle.adfmf.framework.dt.editor.application.security;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

import oracle.adf.model.connection.adfmf.LoginConnection;
import oracle.adfmf.framework.dt.util.MafConnectionUtil;

/**
 * Table cell editor which allows the user to choose the login server to use,
 * from the list of configured login connections.
 */
public class LoginServerComboBoxEditor extends DefaultCellEditor implements ItemListener {

    public LoginServerComboBoxEditor(WebServicesTableEditor webServicesTableEditor) {
        // The combo box handed to the superclass is not the one shown. getTableCellEditorComponent
        // creates _comboBox, and getCellEditorValue reads it, so the component must be requested
        // before the value.
        super(new JComboBox());
        this._tableEditor = webServicesTableEditor;
    }

    @Override
    public Object getCellEditorValue() {
        return this._comboBox.getSelectedItem();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        // Created once and reused, so the item listener is attached only once.
        if (this._comboBox == null) {
            this._comboBox = new JComboBox();
            this._comboBox.addItemListener(this);
        }
        
        // Items are reloaded on every edit so that newly added login connections appear.
        _setupComboBox(_getLoginItems(), (String) value);
        
        return this._comboBox;
    }
    
    @Override
    public void itemStateChanged(ItemEvent e)  {
        // exec on ItemSelect event (DESELECT - old item)
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Only a real change of value pushes a new credential store key. Reselecting the
            // current value does nothing.
            String newValue = (String) this._comboBox.getSelectedItem();
            if (newValue != null && !newValue.equals(this._currentValue)) {
                this._tableEditor.updateADFCredentialStoreKey(newValue);
                this._currentValue = newValue;
            }
        }

        // Editing stops on every item event, DESELECTED included.
        super.stopCellEditing();
    }
    
    /**
     * Setup combo box with all the items in the list 
     * combo box then gets the prior saved value set
     * @param items login items list
     * @param value prior saved value
     */
    private void _setupComboBox(List<String> items, String value) {
        if (this._comboBox != null) {
            this._comboBox.removeItemListener(this);
            this._comboBox.removeAllItems();
            for (String item : items) {
                // Empty ids are skipped so that the clear entry added below is the only blank
                // item.
                if (!item.isEmpty()) {
                    this._comboBox.addItem(item);
                }
            }
            // adding an extra 'clear' selection. Without this, if only
            // one login config is present, the user will have no way
            // to clear the selection.
            this._comboBox.addItem("");
            
            // A saved value that is null or not among the current login connections falls back to
            // the blank entry.
            if (items.contains(value)) {
                // _currentValue is set before setSelectedItem, so the selection event this fires
                // matches it and pushes no update.
                this._currentValue = value;
            } else { 
                this._currentValue = "";
            }
            this._comboBox.setSelectedItem(this._currentValue);
            this._comboBox.addItemListener(this);
        }
    }
    
    /**
     * return list of login connection ids whose connection type is
     * LoginConnection.class.getName()
     */
    private List<String> _getLoginItems() {
        Set<String> loginClassName = new HashSet<String>();
        // Connections are matched by class name, not by instance type.
        loginClassName.add(LoginConnection.class.getName());

        List<String> loginConnections =
            MafConnectionUtil.getConnectionIds(this._tableEditor.getWorkspace(),
                                               loginClassName);
        return loginConnections;
    }

    private WebServicesTableEditor _tableEditor = null;
    private JComboBox _comboBox = null;
    private String _currentValue = null;
}
