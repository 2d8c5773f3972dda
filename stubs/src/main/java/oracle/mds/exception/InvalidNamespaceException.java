// Stand-in for the IDE host: oracle.mds.exception.InvalidNamespaceException, a plain placeholder the extension compiles against.
package oracle.mds.exception;

public class InvalidNamespaceException extends MDSException {
    public InvalidNamespaceException() {}
    public InvalidNamespaceException(String message) { super(message); }
}
