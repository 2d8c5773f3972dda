// Stand-in for the IDE host: oracle.jdeveloper.audit.model.FileDependency, a plain placeholder the extension compiles against.
package oracle.jdeveloper.audit.model;

public class FileDependency extends oracle.jdeveloper.audit.model.Dependency {
    public FileDependency() {}
    private java.net.URL _url;
    public FileDependency(java.net.URL url, oracle.ide.model.Project project, oracle.ide.model.Workspace workspace) { _url = url; }
    public java.net.URL getURL() { return _url; }
}
