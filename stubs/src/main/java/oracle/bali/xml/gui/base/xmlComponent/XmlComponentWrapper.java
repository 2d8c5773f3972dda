// Stand-in for the IDE host: oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper, ties a component model to its property editor.
package oracle.bali.xml.gui.base.xmlComponent;

public class XmlComponentWrapper {
    private XmlComponentModel _model;
    private XmlComponentPropertyEditor _editor;
    private XmlComponentWrapper _parent;
    private oracle.bali.xml.metadata.XmlKey _navigationKey;
    private boolean _editable = true;

    public XmlComponentWrapper() {}
    public XmlComponentWrapper(XmlComponentModel model) { _model = model; }

    public XmlComponentModel getXmlComponentModel() { return _model; }
    public XmlComponentWrapper setPropertyEditor(XmlComponentPropertyEditor editor) {
        _editor = editor;
        if (editor != null) editor.setXmlComponentWrapper(this);
        return this;
    }
    // The editor set, or a text field editor.
    public XmlComponentPropertyEditor getPropertyEditor() {
        if (_editor == null) setPropertyEditor(new oracle.bali.xml.gui.swing.xmlComponent.XmlTextComponentEditor());
        return _editor;
    }
    private final java.util.List<XmlComponentWrapper> _children = new java.util.ArrayList<>();
    public XmlComponentWrapper setParent(XmlComponentWrapper parent) {
        if (_parent != null) _parent._children.remove(this);
        _parent = parent;
        if (parent != null) parent._children.add(this);
        if (_model != null) _model.setParentXmlComponentModel(parent == null ? null : parent.getXmlComponentModel());
        return this;
    }
    public XmlComponentWrapper getParent() { return _parent; }
    public XmlComponentWrapper setNavigationXmlKey(oracle.bali.xml.metadata.XmlKey key) { _navigationKey = key; if (_model != null) _model.setNavigationXmlKey(key); return this; }
    public oracle.bali.xml.metadata.XmlKey getNavigationXmlKey() { return _navigationKey; }
    public XmlComponentWrapper setIsEditable(boolean editable) { _editable = editable; return this; }
    public boolean isEditable() { return _editable; }
    private boolean _shown;
    public java.awt.Component getComponent() { java.awt.Component c = getPropertyEditor().getXmlComponent(); _shown = true; return c; }
    public void updateModelFromXmlComponent() { getPropertyEditor().updatePropertyValueFromXmlComponent(); }
    public void updateXmlComponentFromModel() { getPropertyEditor().updateXmlComponentFromPropertyValue(); }
    // Refreshes the editors whose parent is this wrapper (after the parent's node changed); they are
    // enabled while the parent has a node.
    public void updateChildXmlComponents() {
        boolean parentHasNode = _model == null || _model.getNode() != null;
        for (XmlComponentWrapper c : new java.util.ArrayList<>(_children)) {
            c.getXmlComponentModel().invalidateNode();
            c.updateXmlComponentFromModel();
            if (c._shown) c.getPropertyEditor().setEnabled(parentHasNode);
        }
    }
}
