/*
 * Defines the extension's checked exception, with constructors that pass a message, a cause, both
 * or neither straight to Exception.
 */
package oracle.adfmf.common;

/**
 * Checked exception raised by the extension's own operations: deployment steps, file and XML
 * handling and tool runs. It carries a message, a cause, or both.
 */
public class MobileException extends Exception {
    /**
     * A fixed id keeps the serialized form stable when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public MobileException() {
        super();
    }

    public MobileException(String message) {
        super(message);
    }

    public MobileException(Throwable cause) {
        super(cause);
    }

    public MobileException(String message, Throwable cause) {
        super(message, cause);
    }
}
