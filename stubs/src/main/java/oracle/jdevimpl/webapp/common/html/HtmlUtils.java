// Stand-in for the IDE host: oracle.jdevimpl.webapp.common.html.HtmlUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.common.html;

public class HtmlUtils {
    public HtmlUtils() {}
}
