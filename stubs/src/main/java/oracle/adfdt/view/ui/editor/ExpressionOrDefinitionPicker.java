// Stand-in for the IDE host: oracle.adfdt.view.ui.editor.ExpressionOrDefinitionPicker, a dialog that picks an EL expression or a data control definition.
package oracle.adfdt.view.ui.editor;

public class ExpressionOrDefinitionPicker {
    public ExpressionOrDefinitionPicker() {}
    public enum Mode { ALL, EXPRESSION, DEFINITION }
    private String _title;
    private Object _value;
    public ExpressionOrDefinitionPicker(String title, oracle.ide.Context context, org.w3c.dom.Element element, Object filter, oracle.adfdt.view.ui.editor.DefinitionValidator validator, Mode mode) { _title = title; }
    public void setELExpression(String expression) { _value = expression; }
    public Object getValue() { return _value; }
    /** Shows the picker; true when the user chose a value (the expression set before stays chosen). */
    public boolean launch() { if (java.awt.GraphicsEnvironment.isHeadless() || Boolean.getBoolean(oracle.bali.ewt.dialog.JEWTDialog.AUTO_ACCEPT)) return _value != null; Object v = javax.swing.JOptionPane.showInputDialog(null, _title, _title, javax.swing.JOptionPane.PLAIN_MESSAGE, null, null, _value); if (v == null) return false; _value = v; return true; }
}
