// Stand-in for the IDE host: oracle.javatools.util.StringUtil, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public class StringUtil {
    public StringUtil() {}
    public static String truncateFileNameForMessage(String name) { return name; }
}
