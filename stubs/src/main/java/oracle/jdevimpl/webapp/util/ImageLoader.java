// Stand-in for the IDE host: oracle.jdevimpl.webapp.util.ImageLoader, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.util;

public class ImageLoader {
    public ImageLoader() {}
}
