// Stand-in for the IDE host: oracle.ide.controls.WholeNumberField, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class WholeNumberField {
    public WholeNumberField() {}
}
