// Stand-in for the IDE host: oracle.mds.exception.MDSException, a plain placeholder the extension compiles against.
package oracle.mds.exception;

public class MDSException extends Exception {
    public MDSException() {}
}
