// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentOptions, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeploymentOptions {
    public DeploymentOptions() {}
    public static oracle.jdeveloper.deploy.DeploymentOptions getDefault(java.lang.Class<oracle.jdeveloper.deploy.DeploymentOptions> a0) { return null; }
    public java.lang.Object getApplicationAbsoluteOutputURL() { return null; }
    public java.lang.String getApplicationRelativeOutputFolder() { return null; }
    public java.lang.String getProjectRelativeOutputFolder() { return null; }
}
