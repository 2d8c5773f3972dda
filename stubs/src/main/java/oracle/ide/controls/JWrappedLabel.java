// Stand-in for the IDE host: oracle.ide.controls.JWrappedLabel, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class JWrappedLabel {
    public JWrappedLabel() {}
}
