// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFMethodModelProvider, the model of an operation: creates its methodAction binding in the page definition.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFMethodModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFMethodModelProvider() {}
    public ADFMethodModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
    /**
     * The id of the operation's methodAction binding (named after the operation), added to the page definition when missing,
     * with a NamedData for each parameter: its name, type and value, the binding of the form's variable OPERATION_PARAMETER
     * (#{bindings.ID.inputValue}) when the page has one.
     */
    public String createBinding() {
        oracle.adfdt.model.objects.PageDefinition pd = ((oracle.adfdt.jdev.JDevDesignTimeContext) getDesignTimeContext()).findOrCreatePageDefinition();
        String id = getDefinition().getName();
        if (pd.findElementObject(id) == null) {
            org.w3c.dom.Element b = pd.addElement("bindings", "methodAction", id);
            b.setAttribute("MethodName", id);
            if (getDataControl() != null) b.setAttribute("DataControl", getDataControl().getId());
            oracle.binding.meta.DefinitionContainer params = getDefinition() instanceof oracle.binding.meta.OperationDefinition ? ((oracle.binding.meta.OperationDefinition) getDefinition()).getOperationParameters() : null;
            for (java.util.Iterator<?> it = params == null ? java.util.Collections.emptyIterator() : params.iterator(); it.hasNext();) {
                oracle.binding.meta.NamedDefinition p = (oracle.binding.meta.NamedDefinition) it.next();
                org.w3c.dom.Element nd = (org.w3c.dom.Element) b.appendChild(b.getOwnerDocument().createElementNS(b.getNamespaceURI(), "NamedData"));
                nd.setAttribute("NDName", p.getName());
                org.w3c.dom.NodeList items = pd.getElement().getElementsByTagNameNS(b.getNamespaceURI(), "Item");
                for (int i = 0; i < items.getLength(); i++) {
                    org.w3c.dom.Element binding = (org.w3c.dom.Element) items.item(i).getParentNode().getParentNode();
                    if ((id + "_" + p.getName()).equals(((org.w3c.dom.Element) items.item(i)).getAttribute("Value")) && "variables".equals(binding.getAttribute("IterBinding")))
                        nd.setAttribute("NDValue", "#{bindings." + binding.getAttribute("id") + ".inputValue}");
                }
                if (p instanceof oracle.binding.meta.ParameterDefinition && ((oracle.binding.meta.ParameterDefinition) p).getJavaTypeString() != null)
                    nd.setAttribute("NDType", ((oracle.binding.meta.ParameterDefinition) p).getJavaTypeString());
            }
            pd.save();
        }
        return id;
    }
}
