// Stand-in for the IDE host: oracle.javatools.ui.search.PromptedTextField, a plain placeholder the extension compiles against.
package oracle.javatools.ui.search;

public class PromptedTextField extends javax.swing.JTextField {
    public PromptedTextField() {}
    public void setDocument(Object a0) {  }
}
