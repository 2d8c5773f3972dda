// Stand-in for the IDE host: oracle.ide.util.IdeUtil, a plain placeholder the extension compiles against.
package oracle.ide.util;

public class IdeUtil {
    public IdeUtil() {}
}
