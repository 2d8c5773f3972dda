// Stand-in for the IDE host: oracle.jdevimpl.webapp.webview.FxApplicationThreadUtil, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.webview;

public class FxApplicationThreadUtil {
    public FxApplicationThreadUtil() {}
    public static void executeASync(Runnable a0) {}
}
