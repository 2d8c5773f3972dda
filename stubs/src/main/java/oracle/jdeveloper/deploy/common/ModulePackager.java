// Stand-in for the IDE host: oracle.jdeveloper.deploy.common.ModulePackager, packages the profile's module: runs the archive step (ARCHIVE_DEPLOYER) when a factory makes one for the profile.
package oracle.jdeveloper.deploy.common;

public class ModulePackager extends AbstractDeployer {
    public ModulePackager(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) { super(deploySequenceId); }

    protected void deployImpl(int deploySequenceId, oracle.jdeveloper.deploy.DeployShell deployShell) throws oracle.jdeveloper.deploy.DeployException {
        int archive = oracle.jdeveloper.deploy.DeploymentConstants.ARCHIVE_DEPLOYER;
        if (oracle.jdeveloper.deploy.DeploymentManager.newDeployer(archive, deployShell) != null) {
            oracle.jdeveloper.deploy.DeploymentManager.deploy(archive, deployShell);
        } else {
            deployShell.log("ModulePackager: no archive step for this profile");
        }
    }
}
