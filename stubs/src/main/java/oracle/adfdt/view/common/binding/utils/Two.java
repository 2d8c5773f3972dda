// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.Two, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.utils;

public class Two<T0, T1> {
    public Two() {}
}
