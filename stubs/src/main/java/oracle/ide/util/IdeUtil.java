// Stand-in for the IDE host: oracle.ide.util.IdeUtil, small IDE helpers: headless check, run a task now.
package oracle.ide.util;

public class IdeUtil {
    public IdeUtil() {}

    /** True when the IDE has no windows: no display, and no log window standing in for them. */
    public static boolean isHeadless() { return java.awt.GraphicsEnvironment.isHeadless() && oracle.ide.log.LogManager.getLogManager().getLogWindow() == null; }

    /** Runs the task at once, on the calling thread. */
    public static void runNow(Runnable task) { task.run(); }
}
