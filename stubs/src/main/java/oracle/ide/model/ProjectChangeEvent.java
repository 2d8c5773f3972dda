// Stand-in for the IDE host: oracle.ide.model.ProjectChangeEvent, a change in a project's settings.
package oracle.ide.model;

public class ProjectChangeEvent extends oracle.javatools.data.StructureChangeEvent {
    private final String key;
    public ProjectChangeEvent(Project project, String key) { super(project); this.key = key; }
    public Project getProject() { return (Project) getSource(); }
    public String getPropertyKey() { return key; }
}
