// Stand-in for the IDE host: oracle.jdevimpl.webapp.common.html.HtmlUtils, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.common.html;

public class HtmlUtils {
    public HtmlUtils() {}
    /** A camel-case name as words: "panelPage" gives "Panel Page". */
    public static String makeItReadable(String name) { if (name == null || name.isEmpty()) return name; String s = name.replaceAll("([a-z0-9])([A-Z])", "$1 $2"); return Character.toUpperCase(s.charAt(0)) + s.substring(1); }
}
