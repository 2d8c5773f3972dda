/*
 * A one-method contract; implementations report an invalid configuration by throwing
 * DeployException.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.provisioningprofile;

import oracle.jdeveloper.deploy.DeployException;

public interface ProvisioningProfileValidator {
  void validate() throws DeployException;


    
}
