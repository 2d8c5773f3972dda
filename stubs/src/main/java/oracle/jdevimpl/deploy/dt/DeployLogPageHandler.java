// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.DeployLogPageHandler, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt;

public class DeployLogPageHandler {
    public DeployLogPageHandler() {}
}
