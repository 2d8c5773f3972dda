// Stand-in for the IDE host: oracle.adfdtinternal.view.rich.binding.provider.ADFIteratorModelProvider, the model of a dropped collection: its attributes for a form.
package oracle.adfdtinternal.view.rich.binding.provider;

public class ADFIteratorModelProvider extends oracle.adfdt.view.common.binding.provider.ADFBaseProvider {
    public ADFIteratorModelProvider() {}
    public ADFIteratorModelProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { super(dtContext, dataControl, definition); }
    /** The attribute definitions a form offers: those of the dropped accessor's structure, or the operation's parameters. */
    public java.util.Collection<Object> getFormDefinitions() {
        java.util.List<Object> l = new java.util.ArrayList<>();
        oracle.binding.meta.DefinitionContainer c = oracle.adfdt.view.common.binding.utils.ADFBindingUtils.attributeDefinitions(getDefinition());
        if (c != null)
            for (java.util.Iterator it = c.iterator(); it.hasNext();) {
                Object d = it.next();
                if (d instanceof oracle.binding.meta.AttributeDefinition || d instanceof oracle.binding.meta.ParameterDefinition) l.add(d);
            }
        return l;
    }
    public java.util.Collection<Object> getFormStructuredAttributeDefinitions() { return new java.util.ArrayList<>(); }
}
