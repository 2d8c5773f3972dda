// Stand-in for the IDE host: oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorDecorator, base of editors that read and write their node value through the component model.
package oracle.bali.xml.gui.base.xmlComponent;

public abstract class AbstractXmlPropertyEditorDecorator<T> implements XmlComponentPropertyEditor {
    private final java.beans.PropertyEditor _propertyEditor;
    private XmlComponentWrapper _wrapper;
    private boolean _enabled = true;

    public AbstractXmlPropertyEditorDecorator() { this(null); }
    public AbstractXmlPropertyEditorDecorator(java.beans.PropertyEditor propertyEditor) { _propertyEditor = propertyEditor; }

    public java.beans.PropertyEditor getPropertyEditor() { return _propertyEditor; }
    public abstract java.awt.Component getXmlComponent();
    public XmlComponentWrapper getXmlComponentWrapper() { return _wrapper; }
    public void setXmlComponentWrapper(XmlComponentWrapper wrapper) { _wrapper = wrapper; }
    public XmlComponentModel getXmlComponentModel() { return _wrapper == null ? null : _wrapper.getXmlComponentModel(); }
    protected oracle.bali.xml.model.XmlContext getXmlContext() {
        XmlComponentModel m = getXmlComponentModel();
        return m == null || m.getView() == null ? null : m.getView().getContext();
    }
    public XmlComponentPropertyEditor setEnabled(boolean enabled) { _enabled = enabled; return this; }
    public boolean isEnabled() { return _enabled; }
    // The value of the node, as text.
    public Object getValue() { return getAsText(); }
    public String getAsText() { XmlComponentModel m = getXmlComponentModel(); return m == null ? null : m.getValue(); }
    // Writes the value to the node (null or "" removes an attribute).
    public void setValue(Object value) {
        XmlComponentModel m = getXmlComponentModel();
        if (m == null) return;
        String s = value == null ? null : String.valueOf(value);
        m.setValue(s != null && s.isEmpty() && m.getXmlKey().getAttributeQName() != null ? null : s);
    }
    public void updateXmlComponentFromPropertyValue() {}
    public void updatePropertyValueFromXmlComponent() {}
    public void dispose() {}
}
