// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.IssueReport, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.analyzer;

public class IssueReport {
    public IssueReport() {}
}
