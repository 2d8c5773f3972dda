// Stand-in for the IDE host: oracle.jdeveloper.webapp.utils.html.ImageUtils, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.utils.html;

public class ImageUtils {
    public ImageUtils() {}
    /** A URL chooser for image files, rooted at the context's project. */
    public static oracle.ide.net.URLChooser getImageURLChooser(oracle.ide.Context context) { return new oracle.ide.net.URLChooser(); }
}
