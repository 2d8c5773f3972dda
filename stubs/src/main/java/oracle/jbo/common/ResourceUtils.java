// Stand-in for the IDE host: oracle.jbo.common.ResourceUtils, a plain placeholder the extension compiles against.
package oracle.jbo.common;

public class ResourceUtils {
    public ResourceUtils() {}
    // Sets the label's text (an "&" marks the mnemonic) and ties it to the component.
    public static void resLabel(javax.swing.JLabel label, java.awt.Component component, String text) {
        if (label == null) return;
        String t = text == null ? "" : text;
        int amp = t.indexOf('&');
        if (amp >= 0 && amp + 1 < t.length()) { label.setDisplayedMnemonic(t.charAt(amp + 1)); t = t.substring(0, amp) + t.substring(amp + 1); }
        label.setText(t);
        label.setLabelFor(component);
        if (component instanceof javax.swing.JComponent) ((javax.swing.JComponent) component).putClientProperty("labeledBy", label);
    }
}
