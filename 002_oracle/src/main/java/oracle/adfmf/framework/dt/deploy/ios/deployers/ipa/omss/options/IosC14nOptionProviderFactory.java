/*
 * Adds the iOS-only c14n options (iTunes artwork, signing certificate, provisioning profile) to
 * the shared option factory, which receives the input application and output .ipa URLs. The three
 * extra values are stored once, and each create method wraps one in a new provider on every call.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options;

import java.net.URL;

import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.framework.dt.deploy.common.util.omss.options.C14nOptionProviderFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.xoptions.C14nOptionItunesArtwork;

public final class IosC14nOptionProviderFactory extends C14nOptionProviderFactory {

  private final URL _artwork512x512PngFileUrl;
  private final String _provisioningProfile;
  private final String _iosCertificate;
  
  public IosC14nOptionProviderFactory(URL inputIosApplicationUrl,
                                      URL outputContainerizedIpaUrl,
                                      URL artwork512x512PngFileUrl,
                                      String provisioningProfile,
                                      String iosCertificate) {
    super(inputIosApplicationUrl, outputContainerizedIpaUrl);
    _artwork512x512PngFileUrl = artwork512x512PngFileUrl;
    _provisioningProfile = provisioningProfile;
    _iosCertificate = iosCertificate;
  }

  public final CommandLineOptionArgumentsProvider createItunesArtwork() {
    return new C14nOptionItunesArtwork(_artwork512x512PngFileUrl);
  }

  /**
   * The certificate string is passed unchecked, so the provider yields the pair "-cert" followed
   * by exactly this value, null included.
   */
  public final CommandLineOptionArgumentsProvider createCertificate() {
    return new C14nOptionCertificate(_iosCertificate);
  }
  
  /**
   * Yields the pair "-p" followed by the stored profile string, unchecked like the certificate.
   */
  public final CommandLineOptionArgumentsProvider createProvisioningProfile() {
    return new C14nOptionProvisioningProfile(_provisioningProfile);
  }
}
