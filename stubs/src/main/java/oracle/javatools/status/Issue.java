// Stand-in for the IDE host: oracle.javatools.status.Issue, a plain placeholder the extension compiles against.
package oracle.javatools.status;

public class Issue {
    private oracle.javatools.status.Severity severity;
    private String message;
    private int offset;
    public Issue() {}
    /** A finding with its severity, message and the character offset in the document it refers to. */
    public Issue(oracle.javatools.status.Severity severity, String message, int offset) { this.severity = severity; this.message = message; this.offset = offset; }
    public oracle.javatools.status.Severity getSeverity() { return severity; }
    public String getMessage() { return message; }
    public int getOffset() { return offset; }
}
