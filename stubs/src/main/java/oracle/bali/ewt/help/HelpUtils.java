// Stand-in for the IDE host: oracle.bali.ewt.help.HelpUtils, a plain placeholder the extension compiles against.
package oracle.bali.ewt.help;

public class HelpUtils {
    public HelpUtils() {}
    public static void setHelpID(java.awt.Component c, String id) { if (c instanceof javax.swing.JComponent) ((javax.swing.JComponent) c).putClientProperty("helpID", id); }
}
