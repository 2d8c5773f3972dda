// Stand-in for the IDE host: oracle.ide.Ide, the IDE: active workspace and project, folders (from system properties the launcher sets), main window, command ids.
package oracle.ide;

import java.io.File;
import java.util.*;
import oracle.ide.model.*;

public class Ide {
    /** System property names for the folders; the launcher sets them. */
    public static final String ORACLE_HOME = "ide.oracle.home", PRODUCT_HOME = "ide.product.home",
        SYSTEM_DIR = "ide.system.dir", USER_DIR = "ide.user.dir";
    private static final Workspaces WORKSPACES = new Workspaces();
    private static Workspace activeWorkspace;
    private static Project defaultProject;
    private static MainWindow mainWindow;
    private static final StatusBar STATUS_BAR = new StatusBar();
    private static final Map<String, Integer> CMD_IDS = new LinkedHashMap<>();

    public Ide() {}

    private static String dir(String prop, String def) {
        String s = System.getProperty(prop);
        if (s == null || s.isEmpty()) s = new File(System.getProperty("java.io.tmpdir"), "ide-host/" + def).getPath();
        return s;
    }
    public static String getOracleHomeDirectory() { return dir(ORACLE_HOME, "oracle_home"); }
    public static String getProductHomeDirectory() { return dir(PRODUCT_HOME, "product_home"); }
    public static String getSystemDirectory() { return dir(SYSTEM_DIR, "system"); }
    public static String getUserHomeDirectory() { return dir(USER_DIR, "user"); }

    public static Workspaces getWorkspaces() { return WORKSPACES; }
    public static Workspace getActiveWorkspace() { return activeWorkspace; }
    public static void setActiveWorkspace(Workspace ws) {
        activeWorkspace = ws;
        if (ws != null && !WORKSPACES.containsChild(ws)) WORKSPACES.add(ws);
    }
    public static Project getActiveProject() { return activeWorkspace == null ? null : activeWorkspace.getActiveProject(); }
    public static void setActiveProject(Project p) { if (activeWorkspace != null) activeWorkspace.setActiveProject(p); }
    /** A project for settings that belong to no project. */
    public static synchronized Project getDefaultProject() {
        if (defaultProject == null) defaultProject = new Project(oracle.ide.net.URLFactory.newFileURL(new File(getSystemDirectory(), "default.jpr")));
        return defaultProject;
    }
    /** The main window (made without a display too, as dialogs are parented on it). */
    public static synchronized MainWindow getMainWindow() {
        if (mainWindow == null) mainWindow = new MainWindow();
        return mainWindow;
    }
    public static StatusBar getStatusBar() { return STATUS_BAR; }
    public static oracle.ide.config.EnvironOptions getEnvironOptions() { return new oracle.ide.config.EnvironOptions(); }
    private static final oracle.ide.config.DTCache DT_CACHE = new oracle.ide.config.DTCache();
    public static oracle.ide.config.DTCache getDTCache() { return DT_CACHE; }
    /** A stable id for a command name. */
    public static synchronized int findOrCreateCmdID(String name) { return CMD_IDS.computeIfAbsent(name, n -> 1000 + CMD_IDS.size()); }
    /** The id of a command name, or -1. */
    public static synchronized int findCmdID(String name) { Integer i = CMD_IDS.get(name); return i == null ? -1 : i; }
    public static synchronized String findCmdName(int id) { for (Map.Entry<String, Integer> e : CMD_IDS.entrySet()) if (e.getValue() == id) return e.getKey(); return null; }
}
