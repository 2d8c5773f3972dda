// Stand-in for the IDE host: oracle.adfdt.model.objects.IteratorBinding, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class IteratorBinding extends Executable {
    public IteratorBinding() {}
}
