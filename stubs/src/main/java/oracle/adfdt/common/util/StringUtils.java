// Stand-in for the IDE host: oracle.adfdt.common.util.StringUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.common.util;

public class StringUtils {
    public StringUtils() {}
    /** The strings joined with the separator. */
    public static String join(String[] parts, String separator) { return String.join(separator, parts); }
}
