// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.XmlTextComponentEditor, a text field editor of a node value, written when it loses focus.
package oracle.bali.xml.gui.swing.xmlComponent;

public class XmlTextComponentEditor extends oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator<String> {
    private javax.swing.text.JTextComponent _text;

    public XmlTextComponentEditor() { super(); }

    protected javax.swing.text.JTextComponent createTextComponent() { return new javax.swing.JTextField(20); }

    public java.awt.Component getXmlComponent() {
        if (_text == null) {
            textComponent();
            updateXmlComponentFromPropertyValue();
        }
        return _text;
    }
    // The text component, made on first use.
    javax.swing.text.JTextComponent textComponent() {
        if (_text == null) {
            _text = createTextComponent();
            _text.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    if (getXmlComponentWrapper() != null) getXmlComponentWrapper().updateModelFromXmlComponent();
                }
            });
        }
        return _text;
    }
    public void setAsText(String text) { setValue(text); }
    // The value is written and the field shows it.
    public void setValue(Object value) { super.setValue(value); updateXmlComponentFromPropertyValue(); }
    public void updateXmlComponentFromPropertyValue() {
        if (_text != null) { String v = getAsText(); _text.setText(v == null ? "" : v); }
    }
    public void updatePropertyValueFromXmlComponent() {
        if (_text == null) return;
        String v = _text.getText(), old = getAsText();
        if (!v.equals(old == null ? "" : old)) setValue(v);
    }
    public oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (_text != null) _text.setEnabled(enabled);
        return this;
    }
}
