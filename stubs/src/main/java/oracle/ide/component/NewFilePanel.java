// Stand-in for the IDE host: oracle.ide.component.NewFilePanel, a plain placeholder the extension compiles against.
package oracle.ide.component;

public class NewFilePanel {
    public NewFilePanel() {}
    public void setDirectoryURL(java.net.URL a0) {  }
    public void setFileName(java.lang.String a0) {  }
    public void setInteractiveMode(boolean a0) {  }
    public java.net.URL getFileURL() { return null; }
}
