// Stand-in for the IDE host: oracle.adfdt.common.ui.util.InterfaceUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.common.ui.util;

public class InterfaceUtils {
    public InterfaceUtils() {}
    public static javax.swing.JComponent addHeader(javax.swing.JPanel a0, String a1) { return null; }
    public static javax.swing.JPanel createLabelFieldButtonPanel() { return null; }
    public static javax.swing.JLabel createLabel(String a0) { return null; }
    public static javax.swing.JButton createButton(String a0, boolean a1) { return new javax.swing.JButton(a0); }
    public static javax.swing.JCheckBox createCheckBox(String a0, boolean a1) { return null; }
    public static javax.swing.JComponent addScrolling(Object a0) { return null; }
    public static void setSingleComponent(javax.swing.JPanel a0, javax.swing.JComponent a1) {  }
    public static void setSingleComponent(Object a0, javax.swing.JSplitPane a1) {  }
}
