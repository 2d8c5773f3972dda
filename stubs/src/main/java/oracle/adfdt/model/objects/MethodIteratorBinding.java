// Stand-in for the IDE host: oracle.adfdt.model.objects.MethodIteratorBinding, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class MethodIteratorBinding extends IteratorBinding {
    public MethodIteratorBinding() {}
}
