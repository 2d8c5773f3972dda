package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * A deployer that removes all of the QuickDeploy metadata and the saved
 * manifest builder for the current MAF application.
 * 
 */
public class RemoveQuickDeployMetadataDeployer extends AbstractDeployer {

    /**
     * Constructor
     *
     * @param deployerSequenceId Specify this deployer's sequence id.
     */
    public RemoveQuickDeployMetadataDeployer(final int deployerSequenceId) {
        super(deployerSequenceId);
    }

    /**
     * Delete the metadata for all collected FileTable instances for this MAF
     * application.
     *
     * @param deploySequenceId See the complete Javadocs in the superclass.
     * @param deployShell See the complete Javadocs in the superclass.
     * @throws oracle.jdeveloper.deploy.DeployException
     */
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {

        // Both services are keyed from the same deploy shell, so only this application's and
        // profile's data is removed. The manifest builder is removed only if the metadata removal
        // does not throw.
        QuickDeployMetadataService.getInstance(deployShell).removeQuickDeployMetadata();
        ManifestBuilderStorageService.getInstance(deployShell).removeManifestBuilder();
    }
}
