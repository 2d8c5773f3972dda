/*
 * Holds one iOS signing choice, a provisioning profile plus a certificate string, as an unchanging
 * pair. getInstance builds it from platform SDK preference data by rebuilding the profile from the
 * stored JSON path, name and team name.
 */
package oracle.adfmf.framework.dt.deploy.common.ui;

import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ProvisioningProfile;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;

public class IosSigningOptions {

  public static IosSigningOptions getInstance(PlatformSDKsPrefs preferenceData) {
    String profileJsonPath = preferenceData.getiOSProvisioningProfileJsonPath();
    String profileName = preferenceData.getiOSProvisioningProfileName();
    String profileTeamName = preferenceData.getiOSProvisioningProfileTeamName();

    ProvisioningProfile profile =
      ProvisioningProfile.getInstance(profileJsonPath, profileName, profileTeamName);
    return new IosSigningOptions(profile, preferenceData.getiOSCertificate());
  }

  public IosSigningOptions(ProvisioningProfile provisioningProfile, String certificate) {
    _provisioningProfile = provisioningProfile;
    _certificate = certificate;
  }

  public ProvisioningProfile getProvisioningProfile() {
    return _provisioningProfile;
  }

  public String getCertificate() {
    return _certificate;
  }

  /**
   * Has no access modifier, so code in the same package can read it directly, unlike the private
   * certificate field.
   */
  final ProvisioningProfile _provisioningProfile;
  private final String _certificate;
}
