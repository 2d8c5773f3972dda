// Stand-in for the IDE host: oracle.jdevimpl.wizard.project.NewProjectPanel, a plain placeholder the extension compiles against.
package oracle.jdevimpl.wizard.project;

public class NewProjectPanel {
    public NewProjectPanel() {}
    public void setDirectoryURL(java.net.URL a0) {  }
    public void setFileName(java.lang.String a0) {  }
    public void getFileURL() {  }
}
