// Stand-in for the IDE host: oracle.adfdt.model.datacontrols.JUDTAdapterDataControl, a plain placeholder the extension compiles against.
package oracle.adfdt.model.datacontrols;

public class JUDTAdapterDataControl {
    public JUDTAdapterDataControl() {}
}
