// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.Widget, creates the AMX component of a binder item: binds its attribute and makes the tag its inclusion context names.
package oracle.adfdt.view.common.binding.standalone;

public class Widget {
    public Widget() {}
    public oracle.adfdt.view.common.binding.creator.v2.CreatorParams createBaseCreatorParams(org.w3c.dom.Node a0) { return new oracle.adfdt.view.common.binding.creator.v2.CreatorParams(a0); }
    /**
     * A fragment with one AMX component bound to the attribute (value #{bindings.ID.inputValue}, or #{BASE.ATTRIBUTE} for a
     * column of a table binding under a "primitive:baseExpression" BASE; label, for a bound field the binding's label hint
     * #{bindings.ID.hints.label} unless the item was given a label, and styleClass from those properties):
     * inputText for an editable form or query, else outputText.
     */
    public oracle.adfdt.view.common.binding.creator.v2.CreatorResult create(oracle.adfdt.view.common.binding.creator.v2.CreatorParams a0) {
        java.util.Map<String, Object> properties = a0.getProperties();
        Object base = properties.get("primitive:baseExpression");
        String id = base != null && a0.getParentModelProvider() instanceof oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider ? null
            : ((oracle.adfdt.view.unified.binding.provider.ADFPrimitiveModelProvider) _modelProvider).createBinding(a0.getParentModelProvider());
        String value = id == null
            ? "#{" + base + "." + ((oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider) a0.getParentModelProvider()).getAttributeId() + "}"
            : "#{bindings." + id + ".inputValue}";
        org.w3c.dom.Node n = a0.getInsertionNode();
        org.w3c.dom.Document doc = n instanceof org.w3c.dom.Document ? (org.w3c.dom.Document) n : n.getOwnerDocument();
        String context = _inclusionContext == null || _inclusionContext.isEmpty() ? "" : _inclusionContext.get(0);
        boolean input = "adfmfEditableForm".equals(context) || "adfmfQuery".equals(context);
        org.w3c.dom.Element e = doc.createElementNS("http://xmlns.oracle.com/adf/mf/amx", "amx:" + (input ? "inputText" : "outputText"));
        e.setAttributeNS(null, "value", value);
        Object label = properties.get("label");
        // a field bound through the page definition: the binding's label hint, unless the item's label is one the user gave (not the attribute's name)
        if (id != null && (label == null || label.equals(((oracle.adfdt.view.common.binding.provider.ADFBaseProvider) _modelProvider).getDefinition().getName())))
            label = "#{bindings." + id + ".hints.label}";
        if ((input || id != null) && label != null) e.setAttributeNS(null, "label", label.toString());
        if (properties.get("styleClass") != null) e.setAttributeNS(null, "styleClass", properties.get("styleClass").toString());
        org.w3c.dom.DocumentFragment f = doc.createDocumentFragment();
        f.appendChild(e);
        return new oracle.adfdt.view.common.binding.creator.v2.CreatorResult(f);
    }
    private oracle.adfdt.view.common.binding.provider.ModelProvider _modelProvider;
    private java.util.List<String> _inclusionContext;
    public Widget(oracle.adfdt.view.common.binding.provider.ModelProvider modelProvider, java.util.List<String> inclusionContext) { _modelProvider = modelProvider; _inclusionContext = inclusionContext; }
    public oracle.adfdt.view.common.binding.provider.ModelProvider getModelProvider() { return _modelProvider; }
    public java.util.List<String> getInclusionContext() { return _inclusionContext; }
}
