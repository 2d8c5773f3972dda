// Stand-in for the IDE host: oracle.javatools.util.PlatformUtils, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public class PlatformUtils {
    public PlatformUtils() {}
}
