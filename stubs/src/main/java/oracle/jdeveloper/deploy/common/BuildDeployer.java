// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.BuildDeployer, compiles the profile's project before packaging; the launcher's projects are not compiled, so it only logs the step.
package oracle.jdeveloper.deploy.common;

public class BuildDeployer extends AbstractDeployer {
    public BuildDeployer(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) { super(deploySequenceId); }

    protected void deployImpl(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) {
        deployShell.log("BuildDeployer: nothing to do");
    }
}
