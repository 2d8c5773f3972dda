// Stand-in for the IDE host: oracle.ide.net.URLPath, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLPath {
    public URLPath() {}
}
