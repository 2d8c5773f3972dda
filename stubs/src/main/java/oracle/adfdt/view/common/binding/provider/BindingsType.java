// Stand-in for the IDE host: oracle.adfdt.view.common.binding.provider.BindingsType, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.provider;

public class BindingsType {
    public BindingsType() {}
    public static void registerBindingsType(oracle.adfdt.view.common.binding.provider.BindingsType a0) {}
}
