// Stand-in for the IDE host: oracle.javatools.ui.Colors, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class Colors {
    public Colors() {}
    public static final java.awt.Color HINT_TEXT = java.awt.Color.GRAY;
}
