// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.util.ExpressionUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.view.unified.binding.util;

public class ExpressionUtils {
    public ExpressionUtils() {}
    public static String createExpression(String[] a0) { return null; }
    public static String createBaseExpression(String a0, String a1) { return null; }
}
