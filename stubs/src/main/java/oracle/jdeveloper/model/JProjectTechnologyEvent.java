// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectTechnologyEvent, a technology added to or removed from a project.
package oracle.jdeveloper.model;

public class JProjectTechnologyEvent {
    private final oracle.ide.model.Project _project;
    public JProjectTechnologyEvent() { this(null); }
    public JProjectTechnologyEvent(oracle.ide.model.Project project) { _project = project; }
    public oracle.ide.model.Project getProject() { return _project; }
}
