// Stand-in for the IDE host: oracle.javatools.util.PlatformUtils, tells the operating system from the os.name property (isMac: the launcher setting maf.isMac first).
package oracle.javatools.util;

public class PlatformUtils {
    public PlatformUtils() {}

    private static String os() { return System.getProperty("os.name", "").toLowerCase(java.util.Locale.ENGLISH); }

    public static boolean isWindows() { return os().startsWith("windows"); }

    /** The launcher's setting maf.isMac, when given, chooses; otherwise os.name. */
    public static boolean isMac() {
        String setting = System.getProperty("maf.isMac");
        return (setting != null && !setting.isEmpty()) ? Boolean.parseBoolean(setting) : os().startsWith("mac");
    }

    public static boolean isLinux() { return os().startsWith("linux"); }
}
