// Stand-in for the IDE host: oracle.jdevimpl.webapp.util.ImageLoader, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.util;

public class ImageLoader implements java.awt.image.ImageObserver {
    public ImageLoader() {}
    public boolean imageUpdate(java.awt.Image img, int infoflags, int x, int y, int width, int height) { return (infoflags & (ALLBITS | ERROR | ABORT)) == 0; }
}
