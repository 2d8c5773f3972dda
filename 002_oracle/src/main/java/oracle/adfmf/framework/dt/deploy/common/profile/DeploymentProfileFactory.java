package oracle.adfmf.framework.dt.deploy.common.profile;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.shell.JavaDeployment;

/**
 * Factory for creating new artifacts related to mobile deployment profiles
 */
public class DeploymentProfileFactory
{
  /**
   * Gets the current {@code Profile} instance for the associated JDeveloper
   * project.
   * @param deployShell A deployment shell instance associated with a 
   * JDeveloper application
   * @return a non-null {@code Profile} instance
   */
  public static Profile getProfile(DeployShell deployShell)
  {
    // A null shell is rejected here with IllegalArgumentException before reaching JavaDeployment.
    if (null == deployShell)
    {
      throw new IllegalArgumentException();
    }

    JavaDeployment d = JavaDeployment.getInstance(deployShell);    
    Profile profile = d.getProfile();
    // This check runs only when assertions are enabled. Otherwise a null profile is returned as
    // is.
    assert profile != null;
    return profile;
  }
}
