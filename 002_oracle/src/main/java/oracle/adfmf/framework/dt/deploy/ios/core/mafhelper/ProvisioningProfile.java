package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import oracle.adfmf.common.util.FileUtils;

/**
 * Object used to identify the Apple provisioning profile required for code signing
 * the iOS application for executing on a device or the iPhone simulator.
 *
 * There may be multiple provisioning profiles installed which have the same name
 * but a different team, so a profile is identified by its profile name, team name
 * and JSON-style path together.
 */
public class ProvisioningProfile {

  /**
   * Factory method. It throws NullPointerException if any of the three arguments is null.
   */
  public static ProvisioningProfile getInstance(String provisioningProfileJsonPath, String profileName, String teamName) {
    return new ProvisioningProfile(provisioningProfileJsonPath, profileName, teamName);
  }

  /**
   * return the JSON-style path to the provisioning profile .mobileprovision file, never null.
   * e.g. ~/Library/MobileDevice/Provisioning\ Profiles/8e72cfc2-dfff-4a1f-9ea2-baf7611c11fb.mobileprovision
   *
   * @return JSON-style provisioning profile path
   */
  public String getJsonProfilePath() {
    return _profileJsonPath;
  }

  /**
   * return the normalized provisioning profile path, never null.
   *
   * @return normalized provisioning profile path
   */
  public String getNormalizedProfileFilePath() {
    // The path is normalized afresh on every call and the result is not cached.
    FileUtils fileUtils = new FileUtils();
    return fileUtils.normalizeJsonFilePath(_profileJsonPath);
  }

  /**
   * return the provisioning profile name, The profile name must be exact and never null.
   *
   * @return the provisioning profile name
   */
  public String getProfileName() {
    return _profileName;
  }

  /**
   * return the team name, never null.
   * @return the team name
   */
  public String getTeamName() {
    return _teamName;
  }

  @Override
  public boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof ProvisioningProfile)) {
      return false;
    }
    ProvisioningProfile input = (ProvisioningProfile) o;
    // All three fields must match. Profiles with the same name but different teams are unequal.
    if (_profileJsonPath.equals(input.getJsonProfilePath()) &&
        _profileName.equals(input.getProfileName()) &&
        _teamName.equals(input.getTeamName())) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This hashes the same three fields that equals compares, which keeps the two consistent. The
    // null branches never apply, because the constructor rejects null.
    int result = 17;
    result = 31 * result + (_profileJsonPath == null ? 0 : _profileJsonPath.hashCode());
    result = 31 * result + (_profileName == null ? 0 : _profileName.hashCode());
    result = 31 * result + (_teamName == null ? 0 : _teamName.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return String.format("Provisioning Profile Name: '%s', Team Name: '%s', Provisioning Profile JSON-style Path: '%s'",
                         _profileName, _teamName, _profileJsonPath);
  }

  /**
   * The constructor is private, so instances come only from getInstance.
   */
  private ProvisioningProfile(String provisioningProfileJsonPath, String profileName, String teamName) {
    super();
    // Rejecting null here is what lets the getters promise non-null values and lets equals
    // dereference fields without checks.
    if (provisioningProfileJsonPath == null ||
        profileName == null ||
        teamName == null) {
      throw new NullPointerException();
    }
    _profileJsonPath = provisioningProfileJsonPath;
    _profileName = profileName;
    _teamName = teamName;
  }

  private final String _profileJsonPath;
  private final String _profileName;
  private final String _teamName;
}
