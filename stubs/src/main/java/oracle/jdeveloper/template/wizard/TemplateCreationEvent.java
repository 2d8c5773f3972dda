// Stand-in for the IDE host: oracle.jdeveloper.template.wizard.TemplateCreationEvent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.template.wizard;

public class TemplateCreationEvent {
    public TemplateCreationEvent() {}
    public oracle.ide.model.Workspace getWorkspace() { return null; }
    public oracle.ide.model.Project getProjectForTemplate(String templateId) { return null; }
}
