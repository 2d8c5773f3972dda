// Stand-in for the IDE host: oracle.bali.xml.gui.swing.xmlComponent.AbstractXmlComboBoxEditor, a combo box editor of a node value.
package oracle.bali.xml.gui.swing.xmlComponent;

/**
 * Makes the combo box on the first request, fills it through addItems, and writes each action's
 * selection back through the wrapper. _flag is raised while the box is set from the value, so
 * those updates are not written back. ComboModel.asList gives a live list over the items.
 */
public abstract class AbstractXmlComboBoxEditor<T> extends oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator<T> {
    private javax.swing.JComboBox _comboBox;
    private final ComboModel _model = new ComboModel();
    private boolean _flag;

    public AbstractXmlComboBoxEditor() { super(); }
    public AbstractXmlComboBoxEditor(java.beans.PropertyEditor propertyEditor) { super(propertyEditor); }

    // Fills the list of the combo box.
    public abstract void addItems();

    public java.awt.Component getXmlComponent() {
        if (_comboBox == null) {
            _comboBox = new javax.swing.JComboBox(_model);
            addItems();
            _comboBox.addActionListener(e -> {
                if (!_flag && getXmlComponentWrapper() != null) getXmlComponentWrapper().updateModelFromXmlComponent();
            });
            updateXmlComponentFromPropertyValue();
        }
        return _comboBox;
    }
    public javax.swing.JComboBox getComboBox() { return _comboBox; }
    public ComboModel getComboBoxModel() { return _model; }
    public void setXmlComponentFlag(boolean flag) { _flag = flag; }
    public boolean getXmlComponentFlag() { return _flag; }

    public void updateXmlComponentFromPropertyValue() {
        if (_comboBox == null) return;
        boolean old = _flag;
        _flag = true;
        try { _comboBox.setSelectedItem(getAsText()); } finally { _flag = old; }
    }
    public void updatePropertyValueFromXmlComponent() {
        if (_comboBox != null) setValue(_comboBox.getSelectedItem());
    }
    public oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (_comboBox != null) _comboBox.setEnabled(enabled);
        return this;
    }

    // The items of the combo box, also seen as a list.
    public static class ComboModel extends javax.swing.DefaultComboBoxModel<Object> {
        public void removeAll() { removeAllElements(); }
        public java.util.List<Object> asList() {
            return new java.util.AbstractList<Object>() {
                public Object get(int i) { return getElementAt(i); }
                public int size() { return getSize(); }
                public void add(int i, Object o) { insertElementAt(o, i); }
                public Object remove(int i) { Object o = getElementAt(i); removeElementAt(i); return o; }
                public Object set(int i, Object o) { Object old = remove(i); add(i, o); return old; }
            };
        }
    }
}
