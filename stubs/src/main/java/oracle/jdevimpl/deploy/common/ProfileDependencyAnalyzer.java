// Stand-in for the IDE host: oracle.jdevimpl.deploy.common.ProfileDependencyAnalyzer, deploys the profiles this profile depends on first; the launcher's profiles have none, so it only logs the step.
package oracle.jdevimpl.deploy.common;

public class ProfileDependencyAnalyzer extends oracle.jdeveloper.deploy.common.AbstractDeployer {
    public ProfileDependencyAnalyzer(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) { super(deploySequenceId); }

    protected void deployImpl(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) {
        deployShell.log("ProfileDependencyAnalyzer: nothing to do");
    }
}
