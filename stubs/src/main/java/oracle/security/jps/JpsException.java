// Stand-in for the IDE host: oracle.security.jps.JpsException, a plain placeholder the extension compiles against.
package oracle.security.jps;

public class JpsException extends Exception {
    public JpsException() {}
}
