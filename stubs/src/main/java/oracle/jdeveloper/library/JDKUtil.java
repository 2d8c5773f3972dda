// Stand-in for the IDE host: oracle.jdeveloper.library.JDKUtil, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JDKUtil {
    public JDKUtil() {}
}
