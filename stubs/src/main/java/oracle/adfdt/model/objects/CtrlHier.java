// Stand-in for the IDE host: oracle.adfdt.model.objects.CtrlHier, a plain placeholder the extension compiles against.
package oracle.adfdt.model.objects;

public class CtrlHier extends ControlBinding {
    public CtrlHier() {}
}
