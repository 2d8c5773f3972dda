// Stand-in for the IDE host: oracle.jdeveloper.el.ELUtils, a plain placeholder the extension compiles against.
package oracle.jdeveloper.el;

public class ELUtils {
    public ELUtils() {}
    public static boolean isDeferredExpression(String a0) { return false; }
    public static oracle.jdeveloper.el.Property getPropertyFromExpression(oracle.ide.Context a0, Object a1, oracle.jdeveloper.el.ELType a2, String a3) { return null; }
}
