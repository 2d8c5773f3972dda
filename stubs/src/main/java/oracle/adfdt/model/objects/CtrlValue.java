// Stand-in for the IDE host: oracle.adfdt.model.objects.CtrlValue, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class CtrlValue extends ControlBinding {
    public CtrlValue() {}
}
