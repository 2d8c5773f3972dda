// Stand-in for the IDE host: oracle.javatools.util.ModelUtil, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public class ModelUtil {
    public ModelUtil() {}
}
