// Stand-in for the IDE host: oracle.adfdt.model.binding.CreateContext, what a binding is created in: design-time context, data control, page definition, binding type.
package oracle.adfdt.model.binding;

public class CreateContext {
    public CreateContext() {}
    public void setDisableBindingEditor(boolean a0) {}
    private oracle.adfdt.model.objects.DataControl _dataControl;
    private oracle.adfdt.model.objects.PageDefinition _pageDefinition;
    private Object _bindingType;
    /** bindingType: a uimodel element name (String) or a BindingInfo (namespace, element name). */
    public CreateContext(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.adfdt.model.objects.PageDefinition pageDefinition, Object bindingType) { _dataControl = dataControl; _pageDefinition = pageDefinition; _bindingType = bindingType; }
    public oracle.adfdt.model.objects.DataControl getDataControl() { return _dataControl; }
    public oracle.adfdt.model.objects.PageDefinition getPageDefinition() { return _pageDefinition; }
    public Object getBindingType() { return _bindingType; }
    public oracle.adfdt.model.binding.NameGenerator getNameGenerator() { return new oracle.adfdt.model.binding.NameGenerator(); }
}
