// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFMethodModelProvider, the model of an operation: creates its methodAction binding in the page definition.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFMethodModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFMethodModelProvider() {}
    public ADFMethodModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
    /** The id of the operation's methodAction binding (named after the operation), added to the page definition when missing. */
    public String createBinding() {
        oracle.adfdt.model.objects.PageDefinition pd = ((oracle.adfdt.jdev.JDevDesignTimeContext) getDesignTimeContext()).findOrCreatePageDefinition();
        String id = getDefinition().getName();
        if (pd.findElementObject(id) == null) {
            org.w3c.dom.Element b = pd.addElement("bindings", "methodAction", id);
            b.setAttribute("MethodName", id);
            if (getDataControl() != null) b.setAttribute("DataControl", getDataControl().getId());
            pd.save();
        }
        return id;
    }
}
