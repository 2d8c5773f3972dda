// Stand-in for the IDE host: oracle.jdevimpl.webapp.html.viewer.HtmlViewerArb, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.html.viewer;

public class HtmlViewerArb {
    public HtmlViewerArb() {}
}
