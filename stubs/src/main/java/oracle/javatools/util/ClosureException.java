// Stand-in for the IDE host: oracle.javatools.util.ClosureException, a failure of work run on the event thread.
package oracle.javatools.util;

public class ClosureException extends Exception {
    public ClosureException() {}
    public ClosureException(Throwable cause) { super(cause); }
}
