// Stand-in for the IDE host: oracle.javatools.ui.GraphicsUtils, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class GraphicsUtils {
    public GraphicsUtils() {}
    public static java.lang.String[] getImageExtensions() { return null; }
    /** The image resource next to the class, or null when missing. */
    public static java.awt.Image loadFromResource(String name, Class<?> base) { java.net.URL u = base.getResource(name); return u == null ? null : java.awt.Toolkit.getDefaultToolkit().getImage(u); }
}
