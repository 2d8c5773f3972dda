// Stand-in for the IDE host: oracle.javatools.status.Severity, a plain placeholder the extension compiles against.
package oracle.javatools.status;

public class Severity {
    public Severity() {}
    public static final Severity ERROR = new Severity();
    public static final Severity INCOMPLETE = new Severity();
}
