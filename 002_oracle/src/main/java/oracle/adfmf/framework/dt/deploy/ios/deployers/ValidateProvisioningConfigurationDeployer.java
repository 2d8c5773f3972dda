package oracle.adfmf.framework.dt.deploy.ios.deployers;

import oracle.adfmf.framework.dt.deploy.ios.deployers.provisioningprofile.ProvisioningProfileValidator;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * A deployer object that validates the configured code signing identity and provisioning profile for
 * each iOS configuration of a MAF application.
 */
public class ValidateProvisioningConfigurationDeployer extends AbstractDeployer {
    /**
     * Supplied by the creator of this deployer. The deploy shell and sequence id play no part in
     * validation.
     */
    final ProvisioningProfileValidator _provisioningProfileValidator;

    public ValidateProvisioningConfigurationDeployer(int deploySequenceId,
                                                     final ProvisioningProfileValidator provisioningProfileValidator) {
        super(deploySequenceId);
        _provisioningProfileValidator = provisioningProfileValidator;
    }

    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        // The validator performs all the validation, and its DeployException propagates unchanged.
        _provisioningProfileValidator.validate();
    }
}
