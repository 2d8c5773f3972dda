// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.DeploymentRunManager, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt;

public class DeploymentRunManager {
    public DeploymentRunManager() {}
    public static class UserFeedbackLoggerHandler {
        public UserFeedbackLoggerHandler() {}
    }
}
