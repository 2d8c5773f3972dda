// Stand-in for the IDE host: oracle.ide.model.ProjectChangeEvent, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class ProjectChangeEvent {
    public ProjectChangeEvent() {}
}
