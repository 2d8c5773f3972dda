// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.util.ExpressionUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.util;

public class ExpressionUtils {
    public ExpressionUtils() {}
}
