// Stand-in for the IDE host: oracle.ide.net.URLFileSystem, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLFileSystem {
    public URLFileSystem() {}
}
