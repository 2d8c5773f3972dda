// Stand-in for the IDE host: oracle.jdeveloper.model.J2eeSettings, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class J2eeSettings {
    private oracle.ide.model.Project _project;
    public J2eeSettings() {}
    private J2eeSettings(oracle.ide.model.Project project) { _project = project; }
    public static oracle.jdeveloper.model.J2eeSettings getInstance(oracle.ide.model.Project a0) { return new J2eeSettings(a0); }
    /** The content set of the project's HTML root. */
    public oracle.ide.model.ContentSet getHtmlContentSet() { return new oracle.ide.model.ContentSet(getHtmlRootDirectory()); }
    // The project's HTML root: public_html beside the .jpr.
    public java.net.URL getHtmlRootDirectory() {
        java.net.URL p = _project == null ? null : _project.getURL();
        return p == null ? null : oracle.ide.net.URLFactory.newDirURL(oracle.ide.net.URLFileSystem.getParent(p), "public_html");
    }
}
