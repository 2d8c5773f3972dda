// Stand-in for the IDE host: oracle.ide.controls.WholeNumberField, a plain placeholder the extension compiles against.
package oracle.ide.controls;

public class WholeNumberField {
    public WholeNumberField() {}
    public void setText(java.lang.String a0) {  }
    public java.lang.Object getText() { return null; }
    public void setValue(int a0) {  }
}
