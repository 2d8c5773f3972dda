// Stand-in for the IDE host: oracle.javatools.ui.GraphicsUtils, the image file extensions the host shows and image resources.
package oracle.javatools.ui;

public class GraphicsUtils {
    public GraphicsUtils() {}
    /** The extensions (".png", ".gif", ...) of the image formats the JDK reads. */
    public static java.lang.String[] getImageExtensions() {
        return java.util.Arrays.stream(javax.imageio.ImageIO.getReaderFileSuffixes()).map(s -> "." + s.toLowerCase()).distinct().toArray(String[]::new);
    }
    /** The image resource next to the class, or null when missing. */
    public static java.awt.Image loadFromResource(String name, Class<?> base) { java.net.URL u = base.getResource(name); return u == null ? null : java.awt.Toolkit.getDefaultToolkit().getImage(u); }
}
