// Stand-in for the IDE host: oracle.adfdt.view.rich.binding.util.JSFExpressionUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.rich.binding.util;

public class JSFExpressionUtils {
    public JSFExpressionUtils() {}
    public static String getBindingIdFromExpression(String a0) { return null; }
}
