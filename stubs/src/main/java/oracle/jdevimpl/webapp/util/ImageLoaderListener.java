// Stand-in for the IDE host: oracle.jdevimpl.webapp.util.ImageLoaderListener, told when an image has loaded.
package oracle.jdevimpl.webapp.util;

public interface ImageLoaderListener {
    // Told when loading ends: 1 loaded, 0 failed.
    void imageLoadUpdate(int status);
}
