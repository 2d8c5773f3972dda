// Stand-in for the IDE host: oracle.javatools.ui.completion.CompletionTextField, a plain placeholder the extension compiles against.
package oracle.javatools.ui.completion;

public class CompletionTextField extends javax.swing.JTextField {
    public CompletionTextField() {}
    public void setDocument(Object a0) {  }
}
