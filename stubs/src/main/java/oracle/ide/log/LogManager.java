// Stand-in for the IDE host: oracle.ide.log.LogManager, the pages of the log window; the window (when the host has one) shows each page added and each line written.
package oracle.ide.log;

import java.util.ArrayList;
import java.util.List;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    private final List<LogPage> pages = new ArrayList<>();

    public LogManager() {}

    public static LogManager getLogManager() { return INSTANCE; }

    public synchronized LogPage[] getPages() { return pages.toArray(new LogPage[0]); }
    /** Adds a page; a log window shows it (builds its view) once the page is made. */
    public synchronized void addPage(LogPage page) {
        if (pages.contains(page)) return;
        pages.add(page);
        if (window != null) javax.swing.SwingUtilities.invokeLater(page::getGUI);
    }
    private java.util.function.BiConsumer<LogPage, String> window;
    /** The log window: told of each line a page gets, as it comes; none: the host has no windows. */
    public synchronized void setLogWindow(java.util.function.BiConsumer<LogPage, String> window) { this.window = window; }
    public synchronized java.util.function.BiConsumer<LogPage, String> getLogWindow() { return window; }
}
