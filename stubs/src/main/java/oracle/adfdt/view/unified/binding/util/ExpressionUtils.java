// Stand-in for the IDE host: oracle.adfdt.view.unified.binding.util.ExpressionUtils, builds EL expressions.
package oracle.adfdt.view.unified.binding.util;

public class ExpressionUtils {
    public ExpressionUtils() {}
    /** #{a.b.c} from the parts. */
    public static String createExpression(String[] a0) { return "#{" + String.join(".", a0) + "}"; }
    public static String createBaseExpression(String a0, String a1) { return null; }
}
