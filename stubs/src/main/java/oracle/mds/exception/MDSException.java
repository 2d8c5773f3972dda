// Stand-in for the IDE host: oracle.mds.exception.MDSException, a plain placeholder the extension compiles against.
package oracle.mds.exception;

public class MDSException extends Exception {
    public MDSException() {}
    public MDSException(String message) { super(message); }
    public MDSException(String message, Throwable cause) { super(message, cause); }
}
