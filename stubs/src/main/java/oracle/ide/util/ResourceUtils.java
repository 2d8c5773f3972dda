// Stand-in for the IDE host: oracle.ide.util.ResourceUtils, a plain placeholder the extension compiles against.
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
    public static void resLabel(javax.swing.JLabel a0, oracle.javatools.ui.search.PromptedTextField a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, javax.swing.JTextField a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, javax.swing.JPasswordField a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, javax.swing.JComboBox<java.lang.String> a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, javax.swing.JComponent a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, javax.swing.JList a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, oracle.javatools.ui.completion.CompletionTextField a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, Object a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, javax.swing.JRadioButton a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, javax.swing.JLabel a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, oracle.ide.controls.DescriptionScrollPane a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, oracle.ide.controls.WholeNumberField a1, java.lang.String a2) {  }
    public static void resLabel(javax.swing.JLabel a0, oracle.ide.net.URLTextField a1, java.lang.String a2) {  }
}
