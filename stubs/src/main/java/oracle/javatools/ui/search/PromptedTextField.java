// Stand-in for the IDE host: oracle.javatools.ui.search.PromptedTextField, a plain placeholder the extension compiles against.
package oracle.javatools.ui.search;

public class PromptedTextField extends javax.swing.JTextField {
    private String _prompt;
    public PromptedTextField() {}
    /** The hint shown while the field is empty. */
    public void setPrompt(String prompt) { _prompt = prompt; }
    public void setDocument(Object a0) {  }
}
