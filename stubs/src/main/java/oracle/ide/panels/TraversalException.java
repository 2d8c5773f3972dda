// Stand-in for the IDE host: oracle.ide.panels.TraversalException, a plain placeholder the extension compiles against.
package oracle.ide.panels;

public class TraversalException extends Exception {
    public TraversalException() {}
}
