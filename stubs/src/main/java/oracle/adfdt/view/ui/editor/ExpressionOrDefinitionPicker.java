// Stand-in for the IDE host: oracle.adfdt.view.ui.editor.ExpressionOrDefinitionPicker, a plain placeholder the extension compiles against.
package oracle.adfdt.view.ui.editor;

public class ExpressionOrDefinitionPicker {
    public ExpressionOrDefinitionPicker() {}
    public static class Mode {
        public Mode() {}
    }
    public void setELExpression(String a0) {}
    public Object getValue() { return null; }
}
