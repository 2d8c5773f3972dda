// Stand-in for the IDE host: oracle.ide.net.URLTextField, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLTextField {
    public URLTextField() {}
}
