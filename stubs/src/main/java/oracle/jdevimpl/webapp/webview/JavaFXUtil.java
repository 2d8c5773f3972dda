// Stand-in for the IDE host: oracle.jdevimpl.webapp.webview.JavaFXUtil, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.webview;

public class JavaFXUtil {
    public JavaFXUtil() {}
    public static boolean isSupportedPlatform() { return false; }
}
