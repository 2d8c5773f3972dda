package oracle.adfmf.framework.dt.deploy.common.profile;

/**
 * This is a lightweight class for storing a mobile application archive name
 */
public final class ApplicationArchiveName
{
  /**
   * Instantiate an {@code ApplicationArchiveName} instance with the specified
   * name of the mobile application archive
   * @param applicationArchiveName the name of the mobile application archive
   */
  public ApplicationArchiveName(String applicationArchiveName)
  {
    // The name is stored as given. A null name makes equals and hashCode throw
    // NullPointerException.
    _applicationArchiveName = applicationArchiveName;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this) 
    {
      return true;
    }
    if (! (o instanceof ApplicationArchiveName))
    {
      return false;
    }
    ApplicationArchiveName other = (ApplicationArchiveName)o;
    // Equality is exact, case-sensitive string equality, and hashCode agrees with it, so instances
    // work as map keys.
    boolean isEqualApplicationArchiveName = 
      _applicationArchiveName.equals(other._applicationArchiveName);
    return isEqualApplicationArchiveName;
  }

  @Override
  public int hashCode()
  {
    return _applicationArchiveName.hashCode();
  }

  @Override
  public String toString()
  {
    return _applicationArchiveName;
  }

  private final String _applicationArchiveName;
}
