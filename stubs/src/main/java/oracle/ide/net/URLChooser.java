// Stand-in for the IDE host: oracle.ide.net.URLChooser, a plain placeholder the extension compiles against.
package oracle.ide.net;

public class URLChooser {
    public URLChooser() {}
}
