// Stand-in for the IDE host: oracle.adfdt.model.binding.CreateContext, a plain placeholder the extension compiles against.
package oracle.adfdt.model.binding;

public class CreateContext {
    public CreateContext() {}
    public void setDisableBindingEditor(boolean a0) {}
    public CreateContext(oracle.adfdt.ADFDesignTimeContext dtContext, oracle.adfdt.model.objects.DataControl dataControl, oracle.adfdt.model.objects.PageDefinition pageDefinition, Object bindingType) {}
    public oracle.adfdt.model.binding.NameGenerator getNameGenerator() { return new oracle.adfdt.model.binding.NameGenerator(); }
}
