// Stand-in for the IDE host: oracle.adfdt.model.binding.BindingBuilder, a plain placeholder the extension compiles against.
package oracle.adfdt.model.binding;

public class BindingBuilder {
    public BindingBuilder() {}
}
