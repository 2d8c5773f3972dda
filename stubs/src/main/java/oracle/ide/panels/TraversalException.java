// Stand-in for the IDE host: oracle.ide.panels.TraversalException, a plain placeholder the extension compiles against.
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
    public void showMessageDialog(java.awt.Component a0) {}
}
