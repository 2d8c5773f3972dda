// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectUtil, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class JProjectUtil {
    public JProjectUtil() {}
    public static java.net.URL getProjectBasePath(oracle.ide.model.Project a0) { return null; }
}
