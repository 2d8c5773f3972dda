/*
 * Validates a provisioning profile given by path by checking the certificate configuration, then
 * the path configuration, then that the profile file exists, stopping at the first
 * DeployException.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.provisioningprofile;

import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.jdeveloper.deploy.DeployException;

public class ProvisioningProfilePathValidator implements ProvisioningProfileValidator {
    


  public ProvisioningProfilePathValidator() {
    super();
  }

  @Override
  public void validate() throws DeployException {      
    IosDeployer.validateIosCertificateConfiguration();
    IosDeployer.validateProvisioningProfilePathConfiguration();
    IosDeployer.validateProvisioningProfileFileExists();
  }
}
