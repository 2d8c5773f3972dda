// Stand-in for the IDE host: oracle.adfdt.model.objects.Executable, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class Executable extends BaseElementObject {
    public Executable() {}
}
