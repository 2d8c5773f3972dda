// Stand-in for the IDE host: oracle.ide.net.URLFilter, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLFilter {
    public URLFilter() {}
}
