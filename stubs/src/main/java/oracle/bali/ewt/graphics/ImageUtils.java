// Stand-in for the IDE host: oracle.bali.ewt.graphics.ImageUtils, a plain placeholder the extension compiles against.
package oracle.bali.ewt.graphics;

public class ImageUtils {
    public ImageUtils() {}
    public static java.awt.Image getImageResource(Class a0, String a1) { java.net.URL u = a0.getResource(a1); return u == null ? null : java.awt.Toolkit.getDefaultToolkit().getImage(u); }
}
