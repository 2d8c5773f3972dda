package oracle.adfmf.framework.dt.deploy.common.profile;

/**
 * This is a lightweight class for storing a mobile deployment profile name
 */
public final class DeploymentProfileName
{
  /**
   * Instantiate a {@code DeploymentProfileName} instance with the specified
   * name of the mobile deployment profile
   * @param deploymentProfileArchiveName the name of the mobile deployment 
   * profile
   */
  public DeploymentProfileName(String deploymentProfileArchiveName)
  {
    // The name is stored as given. A null name makes equals and hashCode throw
    // NullPointerException.
    _deploymentProfileName = deploymentProfileArchiveName;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this) 
    {
      return true;
    }
    if (! (o instanceof DeploymentProfileName))
    {
      return false;
    }
    DeploymentProfileName other = (DeploymentProfileName)o;
    // Equality is exact, case-sensitive string equality, and hashCode agrees with it, so instances
    // work as map keys.
    boolean isEqualDeploymentProfileName = 
      _deploymentProfileName.equals(other._deploymentProfileName);
    return isEqualDeploymentProfileName;
  }

  @Override
  public int hashCode()
  {
    return _deploymentProfileName.hashCode();
  }

  @Override
  public String toString()
  {
    return _deploymentProfileName;
  }

  private final String _deploymentProfileName;
}
