// Stand-in for the IDE host: oracle.adfdt.common.ui.util.InterfaceUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.common.ui.util;

public class InterfaceUtils {
    public InterfaceUtils() {}
}
