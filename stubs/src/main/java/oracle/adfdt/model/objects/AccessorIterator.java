// Stand-in for the IDE host: oracle.adfdt.model.objects.AccessorIterator, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class AccessorIterator extends IteratorBinding {
    public AccessorIterator() {}
    public oracle.adfdt.model.objects.IteratorBinding getMasterIterator() { return null; }
}
