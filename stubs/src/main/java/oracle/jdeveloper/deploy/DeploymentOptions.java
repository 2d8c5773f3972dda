// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentOptions, the IDE-wide deployment options (none set in the launcher).
package oracle.jdeveloper.deploy;

public class DeploymentOptions {
    public DeploymentOptions() {}
    /** The IDE-wide default deployment options (nothing set). */
    public static oracle.jdeveloper.deploy.DeploymentOptions getDefault(java.lang.Class<oracle.jdeveloper.deploy.DeploymentOptions> a0) { return new DeploymentOptions(); }
    /** The application-level output folder, or null when none is set. */
    public java.net.URL getApplicationAbsoluteOutputURL() { return null; }
    public java.lang.String getApplicationRelativeOutputFolder() { return null; }
    public java.lang.String getProjectRelativeOutputFolder() { return null; }
}
