// Stand-in for the IDE host: oracle.javatools.ui.RichHintLabel, a label for a hint text (plain or HTML).
package oracle.javatools.ui;

public class RichHintLabel extends javax.swing.JLabel {
    public RichHintLabel() {}
    public void setHtmlText(String a0) { setText(a0 == null ? null : "<html>" + a0 + "</html>"); }
    /**
     * Ignored here; the host runs the action from a link in the hint.
     */
    public void registerAction(String key, javax.swing.Action action) {  }
}
