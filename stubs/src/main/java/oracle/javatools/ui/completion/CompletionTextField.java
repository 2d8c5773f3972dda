// Stand-in for the IDE host: oracle.javatools.ui.completion.CompletionTextField, a plain placeholder the extension compiles against.
package oracle.javatools.ui.completion;

public class CompletionTextField extends javax.swing.JTextField {
    private final CompletionPopupHandler _popupHandler = new CompletionPopupHandler();
    public CompletionTextField() {}
    /** The handler of the field's completion popup. */
    public CompletionPopupHandler getPopupHandler() { return _popupHandler; }
    public void setDocument(Object a0) {  }
}
