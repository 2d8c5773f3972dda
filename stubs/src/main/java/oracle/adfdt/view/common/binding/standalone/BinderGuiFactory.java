// Stand-in for the IDE host: oracle.adfdt.view.common.binding.standalone.BinderGuiFactory, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.standalone;

public class BinderGuiFactory {
    public BinderGuiFactory() {}
}
