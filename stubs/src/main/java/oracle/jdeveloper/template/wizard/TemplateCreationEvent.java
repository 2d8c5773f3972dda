// Stand-in for the IDE host: oracle.jdeveloper.template.wizard.TemplateCreationEvent, an application made from a template: its workspace and the project made from each project template.
package oracle.jdeveloper.template.wizard;

public class TemplateCreationEvent {
    private final oracle.ide.model.Workspace _workspace;
    private final java.util.Map<String, oracle.ide.model.Project> _projects;
    public TemplateCreationEvent() { this(null, null); }
    public TemplateCreationEvent(oracle.ide.model.Workspace workspace, java.util.Map<String, oracle.ide.model.Project> projectsByTemplateId) {
        _workspace = workspace;
        _projects = projectsByTemplateId == null ? new java.util.HashMap<>() : new java.util.HashMap<>(projectsByTemplateId);
    }
    public oracle.ide.model.Workspace getWorkspace() { return _workspace; }
    public oracle.ide.model.Project getProjectForTemplate(String templateId) { return _projects.get(templateId); }
}
