// Stand-in for the IDE host: oracle.jdeveloper.library.AddinJDK, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class AddinJDK extends JDK {
    public AddinJDK() {}
    public AddinJDK(String name, oracle.ide.net.URLPath classPath, oracle.ide.net.URLPath sourcePath, oracle.ide.net.URLPath docPath, java.net.URL javaExe, String version, java.net.URL binDir) {}
}
