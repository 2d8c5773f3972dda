// Stand-in for the IDE host: oracle.jdeveloper.library.JDK, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JDK {
    public JDK() {}
}
