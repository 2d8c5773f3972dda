// Stand-in for the IDE host: oracle.ide.net.URLKey, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLKey {
    public URLKey() {}
}
