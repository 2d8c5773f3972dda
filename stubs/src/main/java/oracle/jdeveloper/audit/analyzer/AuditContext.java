// Stand-in for the IDE host: oracle.jdeveloper.audit.analyzer.AuditContext, what an audit runs on (IDE context, model) and the findings it collects.
package oracle.jdeveloper.audit.analyzer;

import java.util.*;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class AuditContext {
    private final Context ideContext;
    private final XmlModel model;
    private final List<IssueReport> reports = new ArrayList<>();
    private final List<Object> dependencies = new ArrayList<>();
    public AuditContext() { this(new Context(), null); }
    public AuditContext(Context ideContext, XmlModel model) { this.ideContext = ideContext; this.model = model; }
    public Context getIdeContext() { return ideContext; }
    public XmlModel getModel() { return model; }
    public Node getNode() { return ideContext.getNode(); }
    public Project getProject() { return ideContext.getProject(); }
    public Workspace getWorkspace() { return ideContext.getWorkspace(); }
    /** Records a finding of rule on construct (none when the rule is off). */
    public IssueReport report(Rule rule, Object construct) {
        IssueReport r = new IssueReport(rule, construct);
        if (rule == null || rule.isEnabled()) reports.add(r);
        return r;
    }
    public List<IssueReport> getReports() { return new ArrayList<>(reports); }
    public void addDependency(Object dependency) { dependencies.add(dependency); }
    public List<Object> getDependencies() { return dependencies; }
}
