// Stand-in for the IDE host: oracle.adfdt.model.objects.DefaultBindingFactoryImpl, the classes of the page definition control bindings by element name.
package oracle.adfdt.model.objects;

public class DefaultBindingFactoryImpl {
    public DefaultBindingFactoryImpl() {}
    private static final DefaultBindingFactoryImpl _INSTANCE = new DefaultBindingFactoryImpl();
    public static DefaultBindingFactoryImpl getInstance() { return _INSTANCE; }
    private final java.util.Map<String, Class<?>> _controlTypes = new java.util.LinkedHashMap<>();
    /** Registers the class of a page definition control binding element. */
    public void addControlType(String elementName, Class<?> bindingClass) { _controlTypes.put(elementName, bindingClass); }
    public Class<?> getControlType(String elementName) { return _controlTypes.get(elementName); }
}
