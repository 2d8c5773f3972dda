// Stand-in for the IDE host: oracle.jdeveloper.webapp.utils.html.ImageUtils, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.utils.html;

public class ImageUtils {
    public ImageUtils() {}
}
