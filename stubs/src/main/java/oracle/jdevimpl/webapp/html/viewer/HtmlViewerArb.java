// Stand-in for the IDE host: oracle.jdevimpl.webapp.html.viewer.HtmlViewerArb, the host's HTML viewer texts and icons by id.
package oracle.jdevimpl.webapp.html.viewer;

public class HtmlViewerArb {
    public HtmlViewerArb() {}
    public static String getString(int id) { return id == 10 ? "Refresh" : id == 13 ? "Stop" : ""; }
    public static javax.swing.Icon getIcon(int id) { return oracle.javatools.icons.OracleIcons.getIcon("viewer" + id + ".png"); }
}
