// Stand-in for the IDE host: oracle.ide.model.ProjectChangeEvent, a change in a project's settings.
package oracle.ide.model;

public class ProjectChangeEvent extends oracle.javatools.data.StructureChangeEvent {
    public ProjectChangeEvent(Project project, oracle.javatools.data.ChangeInfo[] details) { super(project, details); }
    public Project getProject() { return (Project) getSource(); }
}
