// Stand-in for the IDE host: oracle.adfdt.view.common.binding.provider.ADFBaseProvider, base of the binding model providers: design-time context, data control and definition.
package oracle.adfdt.view.common.binding.provider;

public class ADFBaseProvider implements oracle.adfdt.view.common.binding.provider.ModelProvider {
    public ADFBaseProvider() {}
    public String getDisplayName() { return _definition == null ? null : _definition.getName(); }
    public java.util.List<oracle.adf.model.adapter.dataformat.AttributeDef> getAttributeDefinitions() { return null; }
    private oracle.adfdt.ADFDesignTimeContext _dtContext;
    private oracle.adfdt.model.objects.DataControl _dataControl;
    private oracle.binding.meta.NamedDefinition _definition;
    public ADFBaseProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.binding.meta.NamedDefinition definition) { _dtContext = dtContext; _dataControl = dataControl; _definition = definition; }
    public oracle.adfdt.ADFDesignTimeContext getDesignTimeContext() { return _dtContext; }
    public oracle.adfdt.model.objects.DataControl getDataControl() { return _dataControl; }
    public oracle.binding.meta.NamedDefinition getDefinition() { return _definition; }
    public ADFBaseProvider(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl) { this(dtContext, dataControl, null); }
    protected oracle.adfdt.model.objects.Application getDTApplication() { return new oracle.adfdt.model.objects.Application(); }
    /** The page definition of the page bound (made and registered when it has none). */
    protected oracle.adfdt.model.objects.PageDefinition getDTBaseBindingContainer() { return _dtContext instanceof oracle.adfdt.jdev.JDevDesignTimeContext ? ((oracle.adfdt.jdev.JDevDesignTimeContext) _dtContext).findOrCreatePageDefinition() : null; }
}
