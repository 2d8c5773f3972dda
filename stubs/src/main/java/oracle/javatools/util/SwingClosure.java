// Stand-in for the IDE host: oracle.javatools.util.SwingClosure, a plain placeholder the extension compiles against.
package oracle.javatools.util;

public class SwingClosure {
    public SwingClosure() {}
}
