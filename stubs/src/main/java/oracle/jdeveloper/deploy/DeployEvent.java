// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeployEvent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.deploy;

public class DeployEvent {
    public DeployEvent() {}
}
