// Stand-in for the IDE host: oracle.adfdt.view.common.binding.utils.ADFBindingUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.common.binding.utils;

public class ADFBindingUtils {
    public ADFBindingUtils() {}
}
