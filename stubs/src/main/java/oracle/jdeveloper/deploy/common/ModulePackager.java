// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.ModulePackager, packages the profile's project module; the launcher has no module archive to make, so it only logs the step.
package oracle.jdeveloper.deploy.common;

public class ModulePackager extends AbstractDeployer {
    public ModulePackager(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) { super(deploySequenceId); }

    protected void deployImpl(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) {
        deployShell.log("ModulePackager: nothing to do");
    }
}
