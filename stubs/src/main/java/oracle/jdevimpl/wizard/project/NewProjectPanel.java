// Stand-in for the IDE host: oracle.jdevimpl.wizard.project.NewProjectPanel, a plain placeholder the extension compiles against.
package oracle.jdevimpl.wizard.project;

public class NewProjectPanel {
    public NewProjectPanel() {}
}
