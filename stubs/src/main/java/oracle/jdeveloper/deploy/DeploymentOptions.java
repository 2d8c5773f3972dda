// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentOptions, the IDE-wide deployment options: output in each application's and project's "deploy" folder.
package oracle.jdeveloper.deploy;

public class DeploymentOptions {
    public DeploymentOptions() {}
    /** The IDE-wide default deployment options. */
    public static oracle.jdeveloper.deploy.DeploymentOptions getDefault(java.lang.Class<oracle.jdeveloper.deploy.DeploymentOptions> a0) { return new DeploymentOptions(); }
    /** The active application's output folder (its "deploy" folder beside the .jws), or null when no application is open. */
    public java.net.URL getApplicationAbsoluteOutputURL() {
        oracle.ide.model.Workspace w = oracle.ide.Ide.getActiveWorkspace();
        return w == null || w.getURL() == null ? null : oracle.ide.net.URLFactory.newDirURL(oracle.ide.net.URLFileSystem.getParent(w.getURL()), getApplicationRelativeOutputFolder());
    }
    public java.lang.String getApplicationRelativeOutputFolder() { return "deploy"; }
    public java.lang.String getProjectRelativeOutputFolder() { return "deploy"; }
}
