// Stand-in for the IDE host: oracle.jdevimpl.webapp.common.html.URIUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.common.html;

public class URIUtils {
    public URIUtils() {}
    public static oracle.ide.net.URLChooser getURIURLChooser(oracle.ide.Context context, Object filter) { return new oracle.ide.net.URLChooser(); }
}
