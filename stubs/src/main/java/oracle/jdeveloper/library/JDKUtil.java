// Stand-in for the IDE host: oracle.jdeveloper.library.JDKUtil, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JDKUtil {
    public JDKUtil() {}
    // Accepts URLs of java executables that exist.
    public static class JDKExeFilter {
        public boolean accept(java.net.URL url) { return oracle.ide.net.URLFileSystem.exists(url); }
    }
}
