// Stand-in for the IDE host: oracle.jdevimpl.wizard.project.NewProjectPanel, the new-project page: a folder and a project file name.
package oracle.jdevimpl.wizard.project;

public class NewProjectPanel extends oracle.ide.component.NewFilePanel {
    public NewProjectPanel() {}
}
