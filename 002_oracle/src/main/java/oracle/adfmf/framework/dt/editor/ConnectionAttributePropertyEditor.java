/*
 * Extends the popup-filled combo box editor with add and edit buttons for connections. addItems
 * fills the list from the attribute's contextual value provider, and the buttons call wizards that
 * subclasses supply. The edit button is enabled only when a value is present and the model is not
 * in customization mode. The blank _DEFAULT entry stands for no connection, and selecting it
 * stores an empty value through the base class.
 */
package oracle.adfmf.framework.dt.editor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfmf.customization.CustomizationUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.plaf.IconicButtonUI;

/**
 * This is the abstract implementation of any Connection which intercepts the  
 * connection drop down and presents the value accordingly.
 */
public abstract class ConnectionAttributePropertyEditor extends ComboBoxEditor implements
                                                                                  ActionListener {

    @Override
    public Component getXmlComponent() {
        JComboBox comboBox = (JComboBox)super.getXmlComponent();
        // The panel is built only on the first call, and later calls return the same panel, so the
        // buttons and their listeners are not duplicated.
        if (_panel == null) {
            _panel = new JPanel();
            _panel.setLayout(new BoxLayout(_panel, BoxLayout.LINE_AXIS));
            _panel.add(comboBox, "Center");
            _panel.add(Box.createHorizontalStrut(6));
            
            _addButton = new JButton(OracleIcons.getIcon("add.png"));
            _addButton.addActionListener(this);
            _addButton.setToolTipText(EditorMetadataMethods.get("CREATE_CONN"));
            IconicButtonUI.install(_addButton);
            _panel.add(_addButton, "East");

            _editButton = new JButton(OracleIcons.getIcon("edit.png"));
            _editButton.addActionListener(this);
            _editButton.setToolTipText(EditorMetadataMethods.get("EDIT_CONN"));
            IconicButtonUI.install(_editButton);
            _panel.add(_editButton, "East");
            // In customization mode both buttons start disabled.
            _disableButtonsInCust();                
        }
        return _panel;
    }


    @Override
    public void updateXmlComponentFromPropertyValue() {
        super.updateXmlComponentFromPropertyValue();
        String value = getAsText();
        // An empty value leaves nothing to edit, so edit is disabled. A non-empty value enables it
        // only outside customization mode, so in customization it stays disabled.
        if (value == null || "".equals(value)) {
            enableEditButton(false);
        } else if (!_isCustMode()) {
            enableEditButton(true);
        }
    }
    
    @Override
    public void addItems() {
        // The list is rebuilt from scratch, with the blank default first, each time the popup
        // opens, so it reflects the current connections.
        getComboBoxModel().removeAll();
        getComboBoxModel().addElement(_DEFAULT);
        ContextualAttributeValueItemProvider cavip =
            getXmlComponentModel().getXmlMetadataResolver().getContextualAttributeValueItemProvider(getXmlComponentModel().getXmlKey());

        // Only connection providers receive the JDev context. It is set before the items are
        // fetched so the ids come from that context's workspace, then cleared afterwards. With any
        // other provider, only the default entry appears.
        if (cavip instanceof ConnectionContextualAttrValueItemProvider) {
            XmlContext xmlContext = getXmlComponentModel().getView().getContext();
            if (xmlContext instanceof JDevXmlContext) {
                ((ConnectionContextualAttrValueItemProvider)cavip).setXmlContext((JDevXmlContext)xmlContext);
                List<AttributeValueItem> connIdList = cavip.getAttributeValueItems();
                for (int i = 0; i < connIdList.size(); i++) {
                    getComboBoxModel().addElement(connIdList.get(i).toString());
                }
                cavip.clearContext();
            }
        }
    }
    
    @Override
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        String connId;
        if (source == _addButton) {
            connId = invokeWizardInAddMode(); 
            // A null id adds nothing; otherwise the new id is appended and becomes the selection.
            if (connId != null) {
                getComboBoxModel().addElement(connId); 
                getComboBox().setSelectedItem(connId);
            }
        } else if (source == _editButton){
            connId = (String)getComboBox().getSelectedItem(); 
            // The edit wizard opens only for a real id: not null, not the blank default, and not
            // whitespace.
            if (connId != null && 
                !_DEFAULT.equals(connId) && 
                connId.trim().length() > 0 ) {
                invokeWizardInEditMode(connId);
            }
        }
    }
    
    public void setVisible(boolean visible) {
        // getXmlComponent must have run first. With assertions off, a missing panel is simply
        // ignored.
        assert _panel != null;
        if (_panel != null) {
            _panel.setVisible(visible);
            // Hide the label too so that we don't have that empty space in 
            // the left.
            JComponent label = (JComponent)_panel.getClientProperty("labeledBy");
            if (label != null) {
                label.setVisible(visible);
            }
        }
    }
    
    @Override
    protected String getDefaultValue() {
        return _DEFAULT;
    }

    private void enableEditButton(boolean enabled) {        
        if (_editButton != null) {
            _editButton.setEnabled(enabled);
        }
    }
        
    private void _disableButtonsInCust() {
        if (_isCustMode()) {
            _addButton.setEnabled(false);
            _editButton.setEnabled(false);
        }
    }
    
    /**
     * The base model is looked up once and cached for later checks.
     */
    private boolean _isCustMode() {
        if (_xmlModel == null) {
           _xmlModel = this.getXmlComponentModel().getView().getBaseModel();
        }
        return CustomizationUtils.isModelInCustomization(_xmlModel);        
    }
    
    protected abstract String invokeWizardInAddMode();    
    protected abstract void invokeWizardInEditMode(String connId);
    
    private JPanel _panel = null;
    private JButton _addButton = null;
    private JButton _editButton = null;
    private XmlModel _xmlModel = null;
    /**
     * Ten spaces rather than an empty string, so the entry is a visible, selectable choice that
     * getDefaultValue maps to an empty stored value.
     */
    protected static final String _DEFAULT = "          ";
}
