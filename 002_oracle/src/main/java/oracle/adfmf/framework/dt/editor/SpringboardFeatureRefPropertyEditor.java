package oracle.adfmf.framework.dt.editor;

import java.util.List;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

/**
 * Combo box editor for a springboard feature reference. It is enabled only while the peer buttons
 * editor has a custom button selected.
 */
public class SpringboardFeatureRefPropertyEditor extends ComboBoxEditor {
    
    @Override
    public void addItems() {
        // The list is rebuilt from scratch on every call. This also drops any NOT_SPECIFIED entry
        // added by setEnabledByPeerComponent.
        getComboBoxModel().removeAll();
        ContextualAttributeValueItemProvider cavip =
            getXmlComponentModel().getXmlMetadataResolver().getContextualAttributeValueItemProvider(getXmlComponentModel().getXmlKey());
        // Items are filled only for the feature-ref provider inside a JDeveloper context.
        // Otherwise the combo box is left empty.
        if (cavip instanceof FeatureRefIdContextualAttributeValueItemProvider) {
            XmlContext xmlContext = getXmlComponentModel().getView().getContext();
            if (xmlContext instanceof JDevXmlContext) {
                List<AttributeValueItem> connIdList = cavip.getAttributeValueItems();
                for (int i = 0; i < connIdList.size(); i++) {
                    getComboBoxModel().addElement(connIdList.get(i).toString());
                }
                // The provider's context is cleared once its items have been read.
                cavip.clearContext();
            }
        }
    }
    
    /**
     * @param peerPropertyEditor the peer
     */
    public SpringboardFeatureRefPropertyEditor setPeerComponentEditor(XmlComponentPropertyEditor peerPropertyEditor) {
        // Returns this so the call can be chained after construction.
        this._peerComponentPropertyEditor = peerPropertyEditor;
        return this;
    }
    
    /**
     * Enable or disable current property editor and value editor according to
     * the user selection situation.
     * Enabling the property editor adds a NOT_SPECIFIED item and commits the value,
     * disabling it removes the NOT_SPECIFIED item and clears the selection.
     * @param enabled true or false
     */
    public void setEnabledByPeerComponent(boolean enabled) {
        if (getComboBox() != null) {
            if (enabled) {
                getComboBoxModel().addElement(_NOT_SPECIFIED);
                // commit the current value to the attribute
                updateXmlComponentFromPropertyValue();
            } else {
                getComboBoxModel().removeElement(_NOT_SPECIFIED);
                // Index -1 leaves nothing selected.
                getComboBox().setSelectedIndex(-1);
            }
        }
        // setEnabled consults the peer, so passing true still leaves the editor disabled unless a
        // custom button is selected.
        setEnabled(enabled);
    }
    
    /*
     * Set current custom button property editor to enabled only when the
     * selected button is a custom button.
     */
    @Override
    public XmlComponentPropertyEditor setEnabled(boolean enabled) {

        // Requires setPeerComponentEditor to have been called with a SpringboardButtonsEditor
        // first. The enabled argument is not used; the peer's selection decides.
        if (((SpringboardButtonsEditor)_peerComponentPropertyEditor).isCustomButtonSelected()) {
            return super.setEnabled(true);
        }
        
        return super.setEnabled(false);
    }
    
    protected String getDefaultValue() {
        return _NOT_SPECIFIED;
    }
    
    private static final String _NOT_SPECIFIED = EditorMetadataMethods.get("NOT_SPECIFIED");
    private XmlComponentPropertyEditor _peerComponentPropertyEditor;
}
