// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlCheckBoxEditor, a check box editor of a boolean node value.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlCheckBoxEditor extends oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator<Boolean> {
    private javax.swing.JCheckBox _checkBox;
    private boolean _showLabel = true;
    private boolean _updating;

    public XmlCheckBoxEditor() { super(); }

    public XmlCheckBoxEditor setShowLabel(boolean showLabel) { _showLabel = showLabel; return this; }

    public java.awt.Component getXmlComponent() {
        if (_checkBox == null) {
            _checkBox = new javax.swing.JCheckBox();
            if (_showLabel && getXmlComponentModel() != null && getXmlComponentModel().getXmlKey() != null)
                _checkBox.setText(getXmlComponentModel().getXmlKey().getLocalName());
            _checkBox.addItemListener(e -> {
                if (!_updating && getXmlComponentWrapper() != null) getXmlComponentWrapper().updateModelFromXmlComponent();
            });
            updateXmlComponentFromPropertyValue();
        }
        return _checkBox;
    }
    public void updateXmlComponentFromPropertyValue() {
        if (_checkBox == null) return;
        _updating = true;
        try { _checkBox.setSelected("true".equals(getAsText())); } finally { _updating = false; }
    }
    public void updatePropertyValueFromXmlComponent() {
        if (_checkBox != null) setValue(String.valueOf(_checkBox.isSelected()));
    }
    public oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (_checkBox != null) _checkBox.setEnabled(enabled);
        return this;
    }
}
