// Stand-in for the IDE host: oracle.ide.log.LogManager, the pages of the log window.
package oracle.ide.log;

import java.util.ArrayList;
import java.util.List;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    private final List<LogPage> pages = new ArrayList<>();

    public LogManager() {}

    public static LogManager getLogManager() { return INSTANCE; }

    public synchronized LogPage[] getPages() { return pages.toArray(new LogPage[0]); }
    public synchronized void addPage(LogPage page) { if (!pages.contains(page)) pages.add(page); }
}
