package oracle.adfmf.framework.dt.deploy.common.profile;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Profile;

/**
 * Factory for creating new artifacts related to a mobile deployment profile
 */
public class DeploymentProfileNameFactory
{
  /**
   * Gets the current {@code DeploymentProfileName} instance for the associated 
   * JDeveloper project.
   * @param deployShell a deployment shell instance associated with a 
   * JDeveloper application
   * @return a non-null {@code DeploymentProfileName} instance
   */
  public static DeploymentProfileName
    getDeploymentProfileName(DeployShell deployShell)
  {
    // A null shell makes getProfile throw IllegalArgumentException.
    Profile profile = DeploymentProfileFactory.getProfile(deployShell);
    DeploymentProfileName p = getDeploymentProfileName(profile);
    return p;
  }

  /**
   * Create a {@code DeploymentProfileName} from the specified profile
   * @return a non-null {@code DeploymentProfileName} instance
   */
  public static DeploymentProfileName 
    getDeploymentProfileName(Profile profile)
  {
    // The name is captured now, so a later rename of the profile does not change this object. A
    // null profile throws NullPointerException.
    return new DeploymentProfileName(profile.getName());
  }
}
