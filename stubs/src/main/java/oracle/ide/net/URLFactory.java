// Stand-in for the IDE host: oracle.ide.net.URLFactory, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLFactory {
    public URLFactory() {}
}
