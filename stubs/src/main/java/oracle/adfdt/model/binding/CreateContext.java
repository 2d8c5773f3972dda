// Stand-in for the IDE host: oracle.adfdt.model.binding.CreateContext, a plain placeholder the extension compiles against.
package oracle.adfdt.model.binding;

public class CreateContext {
    public CreateContext() {}
    public void setDisableBindingEditor(boolean a0) {}
}
