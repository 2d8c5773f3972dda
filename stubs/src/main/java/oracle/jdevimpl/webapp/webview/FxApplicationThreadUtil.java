// Stand-in for the IDE host: oracle.jdevimpl.webapp.webview.FxApplicationThreadUtil, queues work to the JavaFX application thread.
package oracle.jdevimpl.webapp.webview;

public class FxApplicationThreadUtil {
    public FxApplicationThreadUtil() {}
    public static void executeASync(Runnable a0) {
        try {
            javafx.application.Platform.runLater(a0);
        } catch (IllegalStateException notStarted) {
            javafx.application.Platform.startup(a0);
        }
    }
}
