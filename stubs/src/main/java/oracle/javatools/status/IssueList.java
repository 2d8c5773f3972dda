// Stand-in for the IDE host: oracle.javatools.status.IssueList, a plain placeholder the extension compiles against.
package oracle.javatools.status;

public class IssueList {
    public IssueList() {}
}
