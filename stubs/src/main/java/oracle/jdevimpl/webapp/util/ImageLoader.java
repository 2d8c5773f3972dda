// Stand-in for the IDE host: oracle.jdevimpl.webapp.util.ImageLoader, loads an image from a URL and tells its listeners.
package oracle.jdevimpl.webapp.util;

public class ImageLoader implements java.awt.image.ImageObserver {
    public ImageLoader() {}
    private java.net.URL _url;
    private java.awt.Image _image;
    private final java.util.List<ImageLoaderListener> _listeners = new java.util.ArrayList<>();
    // Loads the image at a URL (the size is the box it is shown in).
    public ImageLoader(java.net.URL url, int width, int height) { _url = url; }
    public void registerImageLoaderListener(ImageLoaderListener l) { _listeners.add(l); }
    // Reads the image and tells the listeners: 1 when it loaded, 0 when it did not.
    public void load() {
        try { _image = _url == null ? null : javax.imageio.ImageIO.read(_url); } catch (java.io.IOException e) { _image = null; }
        for (ImageLoaderListener l : _listeners) l.imageLoadUpdate(_image != null ? 1 : 0);
    }
    public java.awt.Image getImage() { return _image; }
    public boolean imageUpdate(java.awt.Image img, int infoflags, int x, int y, int width, int height) { return (infoflags & (ALLBITS | ERROR | ABORT)) == 0; }
}
