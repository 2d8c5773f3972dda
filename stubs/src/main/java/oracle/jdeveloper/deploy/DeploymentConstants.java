// Stand-in for the IDE host: oracle.jdeveloper.deploy.DeploymentConstants, the ids of the deployment sequences every profile type shares.
package oracle.jdeveloper.deploy;

public class DeploymentConstants {
    public DeploymentConstants() {}

    /** The sequence a profile runs when no deploy command names another. */
    public static final int DEFAULT_SEQUENCE = DeploymentManager.DEFAULT_SEQUENCE_ID;
    public static final int ARCHIVE_DEPLOYER = DeploymentManager.getDeploymentSequenceId("ARCHIVE_DEPLOYER");
    public static final int PACKAGING_SEQUENCE = DeploymentManager.getDeploymentSequenceId("PACKAGING_SEQUENCE");
    public static final int BUILD_DEPLOYER = DeploymentManager.getDeploymentSequenceId("BUILD_DEPLOYER");
    public static final int MODULE_PACKAGER = DeploymentManager.getDeploymentSequenceId("MODULE_PACKAGER");
}
