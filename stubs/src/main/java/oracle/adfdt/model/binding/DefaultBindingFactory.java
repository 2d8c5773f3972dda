// Stand-in for the IDE host: oracle.adfdt.model.binding.DefaultBindingFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.model.binding;

public class DefaultBindingFactory {
    public DefaultBindingFactory() {}
    public static final String ATTRIBUTE_VALUES = "attributeValues";
}
