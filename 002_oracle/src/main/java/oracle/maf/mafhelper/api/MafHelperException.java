/*
 * Checked exception carrying a message, and optionally the parse or I/O error beneath it, when
 * plugin data can't be read.
 */
package oracle.maf.mafhelper.api;

/**
 * Thrown by {@link MafHelper} when a plugin's information can not be read.
 */
public class MafHelperException extends Exception {

    public MafHelperException(String message) {
        super(message);
    }

    public MafHelperException(String message, Throwable cause) {
        super(message, cause);
    }

    private static final long serialVersionUID = 1L;
}
