// Stand-in for the IDE host: oracle.ide.util.IdeUtil, small IDE helpers: headless check, run a task now.
package oracle.ide.util;

public class IdeUtil {
    public IdeUtil() {}

    /** True when there is no display to show windows on. */
    public static boolean isHeadless() { return java.awt.GraphicsEnvironment.isHeadless(); }

    /** Runs the task at once, on the calling thread. */
    public static void runNow(Runnable task) { task.run(); }
}
