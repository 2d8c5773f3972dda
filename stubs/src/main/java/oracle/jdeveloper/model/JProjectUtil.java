// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectUtil, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class JProjectUtil {
    public JProjectUtil() {}
}
