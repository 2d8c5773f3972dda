// Stand-in for the IDE host: oracle.javatools.status.Issue, a plain placeholder the extension compiles against.
package oracle.javatools.status;

public class Issue {
    public Issue() {}
    public oracle.javatools.status.Severity getSeverity() { return null; }
}
