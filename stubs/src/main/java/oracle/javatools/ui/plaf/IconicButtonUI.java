// Stand-in for the IDE host: oracle.javatools.ui.plaf.IconicButtonUI, a plain placeholder the extension compiles against.
package oracle.javatools.ui.plaf;

public class IconicButtonUI {
    public IconicButtonUI() {}
    public static void install(javax.swing.JButton a0) {}
}
