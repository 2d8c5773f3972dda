// Stand-in for the IDE host: oracle.bali.ewt.validate.ValidationMessage, one validation finding: its level (1 error, 2 warning) and text.
package oracle.bali.ewt.validate;

public class ValidationMessage {
    private int _level;
    private String _message;

    public ValidationMessage() {}

    public ValidationMessage(int level, String message) {
        _level = level;
        _message = message;
    }

    public int getLevel() { return _level; }

    public String getMessage() { return _message; }

    public String toString() { return _message; }
}
