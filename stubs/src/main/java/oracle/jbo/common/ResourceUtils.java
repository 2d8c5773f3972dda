// Stand-in for the IDE host: oracle.jbo.common.ResourceUtils, a plain placeholder the extension compiles against.
package oracle.jbo.common;

public class ResourceUtils {
    public ResourceUtils() {}
}
