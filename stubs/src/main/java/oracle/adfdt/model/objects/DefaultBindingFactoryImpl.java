// Stand-in for the IDE host: oracle.adfdt.model.objects.DefaultBindingFactoryImpl, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class DefaultBindingFactoryImpl {
    public DefaultBindingFactoryImpl() {}
}
