// Stand-in for the IDE host: oracle.ide.util.ResourceUtils, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class ResourceUtils {
    public ResourceUtils() {}
}
