// Stand-in for the IDE host: oracle.adfdt.model.objects.ControlBinding, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class ControlBinding {
    public ControlBinding() {}
}
