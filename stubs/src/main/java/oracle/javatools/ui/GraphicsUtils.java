// Stand-in for the IDE host: oracle.javatools.ui.GraphicsUtils, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class GraphicsUtils {
    public GraphicsUtils() {}
}
