// Stand-in for the IDE host: oracle.adfdt.model.objects.AccessorIterator, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class AccessorIterator {
    public AccessorIterator() {}
}
