// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.provider.ADFPrimitiveModelProvider, the model of one attribute: creates its attribute binding (and the collection's iterator) in the page definition.
package oracle.adfdt.view.unified.binding.provider;

public class ADFPrimitiveModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFPrimitiveModelProvider() {}
    private String _bindingId;
    /** Use this existing binding instead of creating one. */
    public void setDiscoveredBindingId(String a0) { _bindingId = a0; }
    /**
     * The id of the attribute's binding: unless one was set, adds to the page definition (made when the page has none)
     * the iterator of the parent's collection (<accessor>Iterator, once) and an attributeValues binding named after the
     * attribute (numbered when taken), and saves it.
     */
    public String createBinding(oracle.adfdt.view.common.binding.provider.ModelProvider parent) {
        if (_bindingId != null) return _bindingId;
        oracle.adfdt.model.objects.PageDefinition pd = ((oracle.adfdt.jdev.JDevDesignTimeContext) getDesignTimeContext()).findOrCreatePageDefinition();
        String attr = getDefinition().getName();
        oracle.binding.meta.NamedDefinition coll = parent instanceof oracle.adfdt.view.common.binding.provider.ADFBaseProvider ? ((oracle.adfdt.view.common.binding.provider.ADFBaseProvider) parent).getDefinition() : null;
        if (coll instanceof oracle.binding.meta.OperationDefinition) return _bindingId = createParameterBinding(pd, coll.getName(), attr);
        String iterId = coll == null ? null : coll.getName() + "Iterator";
        if (iterId != null && pd.findElementObject(iterId) == null) {
            org.w3c.dom.Element it = pd.addElement("executables", "iterator", iterId);
            it.setAttribute("Binds", coll.getName());
            if (getDataControl() != null) it.setAttribute("DataControl", getDataControl().getId());
            it.setAttribute("RangeSize", "25");
        }
        String id = attr;
        for (int i = 1; pd.findElementObject(id) != null; i++) id = attr + i;
        org.w3c.dom.Element b = pd.addElement("bindings", "attributeValues", id);
        if (iterId != null) b.setAttribute("IterBinding", iterId);
        org.w3c.dom.Element item = b.getOwnerDocument().createElementNS(b.getNamespaceURI(), "Item");
        item.setAttribute("Value", attr);
        b.appendChild(b.getOwnerDocument().createElementNS(b.getNamespaceURI(), "AttrNames")).appendChild(item);
        pd.save();
        return _bindingId = id;
    }
    /** An operation parameter: a variable <operation>_<parameter> in the page's variables iterator, bound by an attributeValues binding. */
    private String createParameterBinding(oracle.adfdt.model.objects.PageDefinition pd, String op, String param) {
        org.w3c.dom.Element vars = pd.findElementObject("variables") == null ? pd.addElement("executables", "variableIterator", "variables") : pd.findElementObject("variables").getElement();
        if (pd.findVariable(op + "_" + param) == null) { // the operation dropped again shares its variable
            org.w3c.dom.Element v = (org.w3c.dom.Element) vars.appendChild(vars.getOwnerDocument().createElementNS(vars.getNamespaceURI(), "variable"));
            v.setAttribute("Name", op + "_" + param);
            if (getDefinition() instanceof oracle.binding.meta.ParameterDefinition) v.setAttribute("Type", String.valueOf(((oracle.binding.meta.ParameterDefinition) getDefinition()).getJavaTypeString()));
        }
        String id = param;
        for (int i = 1; pd.findElementObject(id) != null; i++) id = param + i;
        org.w3c.dom.Element b = pd.addElement("bindings", "attributeValues", id);
        b.setAttribute("IterBinding", "variables");
        org.w3c.dom.Element item = b.getOwnerDocument().createElementNS(b.getNamespaceURI(), "Item");
        item.setAttribute("Value", op + "_" + param);
        b.appendChild(b.getOwnerDocument().createElementNS(b.getNamespaceURI(), "AttrNames")).appendChild(item);
        pd.save();
        return id;
    }
    public ADFPrimitiveModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
}
