// Stand-in for the IDE host: oracle.ide.util.ResourceUtils, sets a button's or label's text and mnemonic from a resource text.
package oracle.ide.util;

public class ResourceUtils {
    public ResourceUtils() {}
    /** Sets a button's text; an "&" marks the mnemonic letter. */
    public static void resButton(javax.swing.AbstractButton button, String text) {
        if (button == null || text == null) return;
        int amp = text.indexOf('&');
        if (amp >= 0 && amp + 1 < text.length()) {
            button.setText(text.substring(0, amp) + text.substring(amp + 1));
            button.setMnemonic(text.charAt(amp + 1));
        } else {
            button.setText(text);
        }
    }
    /** Sets a label's text (an "&" marks the mnemonic letter) and makes it the label of the component. */
    public static void resLabel(javax.swing.JLabel label, Object component, String text) {
        if (label == null || text == null) return;
        int amp = text.indexOf('&');
        if (amp >= 0 && amp + 1 < text.length()) { label.setDisplayedMnemonic(text.charAt(amp + 1)); text = text.substring(0, amp) + text.substring(amp + 1); }
        label.setText(text);
        if (component instanceof java.awt.Component && component != label) label.setLabelFor((java.awt.Component) component);
    }
}
