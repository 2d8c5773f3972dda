// Stand-in for the IDE host: oracle.ide.net.JarUtil, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class JarUtil {
    public JarUtil() {}
}
