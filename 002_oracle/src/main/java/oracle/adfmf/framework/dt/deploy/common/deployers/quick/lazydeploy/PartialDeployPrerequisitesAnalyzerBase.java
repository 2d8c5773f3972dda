package oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy;

import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.QuickDeployMetadataService;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Implementation logic free implementation that serves as a specification for writing your own
 * logic to determine whether the Lazy Deploy pre-conditions hav been satisfied.
 */
public abstract class PartialDeployPrerequisitesAnalyzerBase implements PartialDeployPrerequisitesAnalyzer {

    /**
     * Determine if the lazy deployment preconditions have been met.
     * 
     * @return  true if all of the preconditions are satisfied, otherwise false.
     * @throws DeployException encapsulation of deployment error.
     */
    @Override
    public boolean isSatisfiedPartialDeployPrerequisites(DeployShell deployShell) throws DeployException {
        // All three checks run before they are combined, so each state can be logged.
        // isAppInstalledOnMobileTarget is therefore always called, and it can throw even when an
        // earlier check is already false.
        boolean doesQuickDeployMetadataExist = _doesQuickDeployMetadataExist(deployShell);
        boolean isTemplateDeployed = _isTemplateDeployed(deployShell);
        boolean isAppInstalled = isAppInstalledOnMobileTarget();

        _logPartialDeployPreconditionState(deployShell, doesQuickDeployMetadataExist, isTemplateDeployed, isAppInstalled);

        // Partial deployment is allowed only when all three preconditions are true.
        return doesQuickDeployMetadataExist && isTemplateDeployed && isAppInstalled;
    }

    /**
     * Derived class that extends this class is expected to know how to determine whether the
     * application is installed on a physical device or a simulator.
     * 
     * @return true if the MAF application is installed on the mobile target, false otherwise.
     * @throws DeployException encapsulation of deployment error.
     */
    abstract protected boolean isAppInstalledOnMobileTarget() throws DeployException;

    /**
     * Provides the file utilities used to check that the template exists on the MAF project,
     * which is one of the Lazy Deployment Preconditions.
     */
    abstract protected DeployFileUtils getDeployFileUtils(DeployShell deployShell) throws DeployException;


    /**
     * The template check uses the file utilities the subclass provides.
     */
    private boolean _isTemplateDeployed(DeployShell deployShell) throws DeployException {
        DeployFileUtils fileUtils = getDeployFileUtils(deployShell);
        boolean isTemplateDeployed = fileUtils.doesTemplateExist();
        return isTemplateDeployed;
    }


    /**
     * The last flag carries the result of isAppInstalledOnMobileTarget, whatever kind of target
     * that is.
     */
    private void _logPartialDeployPreconditionState(DeployShell deployShell, boolean doesQuickDeployMetadataExist,
                                                    boolean isTemplateDeployed,
                                                    boolean isAppInstalledOnEmulator) {
        Logger logger = deployShell.getLogger();
        // The header and each flag are joined with NEW_LINE_TAB_TAB, so every flag appears on its
        // own indented line at FINEST level.
        String format =
            String.join(ADFMobileConstants.NEW_LINE_TAB_TAB, "Examining partial deployment prerequisites: ",
                        "doesQuickDeployMetadataExist = %b; ", "isTemplateDeployed = %b; ",
                        "isAppInstalledOnEmulator = %b");
        String msg =
            String.format(format, doesQuickDeployMetadataExist, isTemplateDeployed, isAppInstalledOnEmulator);
        logger.finest(msg);
    }

    private boolean _doesQuickDeployMetadataExist(DeployShell deployShell) throws DeployException {
        QuickDeployMetadataService metadataService = QuickDeployMetadataService.getInstance(deployShell);
        boolean existQuickDeployMetadata = metadataService.doesQuickDeployMetadataExist();
        return existQuickDeployMetadata;
    }

}
