// Stand-in for the IDE host: oracle.mds.persistence.MDSIOException, a plain placeholder the extension compiles against.
package oracle.mds.persistence;

public class MDSIOException extends oracle.mds.exception.MDSException {
    public MDSIOException() {}
    public MDSIOException(String message, Throwable cause) { super(message, cause); }
}
