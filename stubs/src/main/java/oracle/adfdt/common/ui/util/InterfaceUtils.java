// Stand-in for the IDE host: oracle.adfdt.common.ui.util.InterfaceUtils, a plain placeholder the extension compiles against.
package oracle.adfdt.common.ui.util;

public class InterfaceUtils {
    public InterfaceUtils() {}
    public static javax.swing.JComponent addHeader(javax.swing.JPanel panel, String header) { javax.swing.JPanel p = new javax.swing.JPanel(new java.awt.BorderLayout()); p.add(new javax.swing.JLabel(header), java.awt.BorderLayout.NORTH); p.add(panel, java.awt.BorderLayout.CENTER); return p; }
    public static javax.swing.JPanel createLabelFieldButtonPanel() { return new javax.swing.JPanel(new java.awt.GridBagLayout()); }
    public static javax.swing.JLabel createLabel(String text) { return new javax.swing.JLabel(text); }
    public static javax.swing.JButton createButton(String a0, boolean a1) { return new javax.swing.JButton(a0); }
    public static javax.swing.JCheckBox createCheckBox(String text, boolean selected) { return new javax.swing.JCheckBox(text, selected); }
    public static javax.swing.JComponent addScrolling(Object c) { return new javax.swing.JScrollPane((java.awt.Component) c); }
    /** Makes the component the only content of the container. */
    public static void setSingleComponent(java.awt.Container container, java.awt.Component c) { container.removeAll(); container.setLayout(new java.awt.BorderLayout()); container.add(c, java.awt.BorderLayout.CENTER); }
    /** The component in a panel indented on the left (more when deeper). */
    public static javax.swing.JComponent indentComponent(java.awt.Component c, boolean deeper) { javax.swing.JPanel p = new javax.swing.JPanel(new java.awt.BorderLayout()); p.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, deeper ? 24 : 12, 0, 0)); p.add(c, java.awt.BorderLayout.CENTER); return p; }
}
