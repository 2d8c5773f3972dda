// Stand-in for the IDE host: oracle.ide.controls.JComboCardPanel, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class JComboCardPanel {
    public JComboCardPanel() {}
}
