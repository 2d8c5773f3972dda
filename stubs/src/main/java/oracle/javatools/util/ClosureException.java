// Stand-in for the IDE host: oracle.javatools.util.ClosureException, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public class ClosureException extends Exception {
    public ClosureException() {}
}
