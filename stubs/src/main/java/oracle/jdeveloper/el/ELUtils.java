// Stand-in for the IDE host: oracle.jdeveloper.el.ELUtils, EL expression helpers.
package oracle.jdeveloper.el;

public class ELUtils {
    public ELUtils() {}
    /** Whether the text is one deferred EL expression, "#{...}". */
    public static boolean isDeferredExpression(String s) { return s != null && s.startsWith("#{") && s.endsWith("}"); }
    /** The property an expression ("#{a.b}" or "a.b") names, resolved by the registered variable providers. */
    public static oracle.jdeveloper.el.Property getPropertyFromExpression(oracle.ide.Context context, Object location, oracle.jdeveloper.el.ELType type, String expression) { if (expression == null) return null; String e = isDeferredExpression(expression) ? expression.substring(2, expression.length() - 1) : expression; ELManager m = ELManager.getELManager(); return m.getProperty(context, location, type, m.tokenizeExpression(e), new java.util.HashMap()); }
}
