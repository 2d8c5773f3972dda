/*
 * Runs two IosDeployer checks in order, the certificate configuration and then the provisioning
 * profile name; the first failing check throws DeployException and stops the rest.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.provisioningprofile;

import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployer;
import oracle.jdeveloper.deploy.DeployException;

public class ProvisioningProfileNameValidator implements ProvisioningProfileValidator {

  @Override
  public void validate() throws DeployException {
    IosDeployer.validateIosCertificateConfiguration();
    IosDeployer.validateProvisioningProfileName();
  }
}
