// Stand-in for the IDE host: oracle.adfdt.model.binding.BindingBuilder, a plain placeholder the extension compiles against.
package oracle.adfdt.model.binding;

public class BindingBuilder {
    public BindingBuilder() {}
    public static oracle.adfdt.model.objects.ControlBinding createBinding(oracle.adfdt.model.binding.CreateContext a0) { return null; }
    public static oracle.adfdt.model.objects.ControlBinding initializeBinding(oracle.adfdt.model.binding.CreateContext a0, oracle.adfdt.model.objects.ControlBinding a1, oracle.adf.model.adapter.dataformat.AttributeDef a2, oracle.adfdt.model.objects.VariablesIterator a3, java.util.List a4) { return null; }
}
