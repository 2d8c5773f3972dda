// Stand-in for the IDE host: oracle.bali.ewt.graphics.ImageUtils, a plain placeholder the extension compiles against.
package oracle.bali.ewt.graphics;

public class ImageUtils {
    public ImageUtils() {}
}
