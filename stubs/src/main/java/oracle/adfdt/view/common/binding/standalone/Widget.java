// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.Widget, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.standalone;

public class Widget {
    public Widget() {}
}
