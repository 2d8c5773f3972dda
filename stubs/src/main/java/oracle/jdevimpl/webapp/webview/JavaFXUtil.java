// Stand-in for the IDE host: oracle.jdevimpl.webapp.webview.JavaFXUtil, JavaFX runs where there is a display.
package oracle.jdevimpl.webapp.webview;

public class JavaFXUtil {
    public JavaFXUtil() {}
    public static boolean isSupportedPlatform() { return !java.awt.GraphicsEnvironment.isHeadless(); }
}
