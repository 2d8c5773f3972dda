// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectTechnologyEvent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class JProjectTechnologyEvent {
    public JProjectTechnologyEvent() {}
    public oracle.ide.model.Project getProject() { return null; }
}
