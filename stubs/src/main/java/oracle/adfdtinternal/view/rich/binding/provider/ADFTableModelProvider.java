// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider, the table binding of a dropped collection: a column per attribute, kept in the page definition's tree binding.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFTableModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFTableModelProvider() {}
    private java.util.List<oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider> _columns;
    /** A column for each attribute of the collection's rows (made once). */
    public java.util.Collection getUninitializedColumnModelBindings() {
        if (_columns == null) {
            _columns = new java.util.ArrayList<>();
            oracle.binding.meta.DefinitionContainer c = oracle.adfdt.view.common.binding.utils.ADFBindingUtils.attributeDefinitions(getDefinition());
            if (c != null)
                for (java.util.Iterator it = c.iterator(); it.hasNext();) {
                    Object d = it.next();
                    if (d instanceof oracle.binding.meta.AttributeDefinition) _columns.add(new oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider((oracle.binding.meta.NamedDefinition) d));
                }
        }
        return _columns;
    }
    /** Empties the tree binding's attribute list. */
    public void resetTableBinding() {
        org.w3c.dom.Element names = _attrNames();
        while (names.getFirstChild() != null) names.removeChild(names.getFirstChild());
        _pageDefinition().save();
    }
    /** Adds the column's attribute to the tree binding (made, with the collection's iterator, when missing) and saves. */
    public void initializeColumnModel(oracle.adfdt.view.unified.binding.provider.api.ColumnModelProvider a0) {
        org.w3c.dom.Element names = _attrNames();
        for (org.w3c.dom.Node n = names.getFirstChild(); n != null; n = n.getNextSibling())
            if (a0.getAttributeId().equals(((org.w3c.dom.Element) n).getAttribute("Value"))) return;
        org.w3c.dom.Element item = (org.w3c.dom.Element) names.appendChild(names.getOwnerDocument().createElementNS(names.getNamespaceURI(), "Item"));
        item.setAttribute("Value", a0.getAttributeId());
        _pageDefinition().save();
    }
    public ADFTableModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
    /** The EL of the table binding's collection model. */
    public String getIteratorBindingExpression() { return "#{bindings." + getDisplayName() + ".collectionModel}"; }
    public String getRowSizeExpression() { return "#{bindings." + getDisplayName() + ".rangeSize}"; }
    private oracle.adfdt.model.objects.PageDefinition _pageDefinition() { return getDTBaseBindingContainer(); }
    /** The AttrNames of the tree binding named after the collection: bound to its iterator, one node definition. */
    private org.w3c.dom.Element _attrNames() {
        oracle.adfdt.model.objects.PageDefinition pd = _pageDefinition();
        String coll = getDisplayName(), iterId = coll + "Iterator";
        if (pd.findElementObject(iterId) == null) {
            org.w3c.dom.Element it = pd.addElement("executables", "iterator", iterId);
            it.setAttribute("Binds", coll);
            if (getDataControl() != null) it.setAttribute("DataControl", getDataControl().getId());
            it.setAttribute("RangeSize", "25");
        }
        oracle.adfdt.model.objects.BaseElementObject tree = pd.findElementObject(coll);
        org.w3c.dom.Element t = tree != null ? tree.getElement() : pd.addElement("bindings", "tree", coll);
        t.setAttribute("IterBinding", iterId);
        org.w3c.dom.NodeList l = t.getElementsByTagNameNS(t.getNamespaceURI(), "AttrNames");
        if (l.getLength() > 0) return (org.w3c.dom.Element) l.item(0);
        org.w3c.dom.Element node = (org.w3c.dom.Element) t.appendChild(t.getOwnerDocument().createElementNS(t.getNamespaceURI(), "nodeDefinition"));
        node.setAttribute("Name", coll);
        return (org.w3c.dom.Element) node.appendChild(t.getOwnerDocument().createElementNS(t.getNamespaceURI(), "AttrNames"));
    }
}
