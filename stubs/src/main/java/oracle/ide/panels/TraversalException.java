// Stand-in for the IDE host: oracle.ide.panels.TraversalException, a page's refusal to be left, with the message it shows the user.
package oracle.ide.panels;

public class TraversalException extends Exception {
    public TraversalException() {}
    public TraversalException(String message) { super(message); }
    // A cause (its message is the message), or any other value as message.
    public TraversalException(Object messageOrCause) {
        super(messageOrCause instanceof Throwable ? ((Throwable) messageOrCause).getMessage() : String.valueOf(messageOrCause),
              messageOrCause instanceof Throwable ? (Throwable) messageOrCause : null);
    }
    private String title;
    public TraversalException(String message, String title) { super(message); this.title = title; }
    public String getTitle() { return title; }
    /** Shows the refusal: a message box, or the launcher's output when the launcher plays the user. */
    public void showMessageDialog(java.awt.Component parent) {
        if (getMessage() == null || getMessage().isEmpty() || getMessage().equals("null")) return;
        if (launcher.UserInput.plays()) System.out.println((title == null ? "" : title + ": ") + getMessage());
        else javax.swing.JOptionPane.showMessageDialog(parent, getMessage(), title, javax.swing.JOptionPane.ERROR_MESSAGE);
    }
}
