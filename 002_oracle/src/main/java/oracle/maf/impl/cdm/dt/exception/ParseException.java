/*
 * An unchecked exception, so parsing code can raise it without declaring it, and its message can
 * be shown to the user as is.
 */
package oracle.maf.impl.cdm.dt.exception;

/**
 * A payload or schema that could not be read into data objects. The message is meant for the
 * user.
 */
public class ParseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
