// Stand-in for the IDE host: oracle.javatools.status.IssueList, a plain placeholder the extension compiles against.
package oracle.javatools.status;

public class IssueList {
    private final java.util.List<Issue> _issues = new java.util.ArrayList<>();
    public IssueList() {}
    public int size() { return _issues.size(); }
    public void add(Issue issue) { _issues.add(issue); }
    public oracle.javatools.status.Issue getIssueAt(int a0) { return _issues.get(a0); }
}
