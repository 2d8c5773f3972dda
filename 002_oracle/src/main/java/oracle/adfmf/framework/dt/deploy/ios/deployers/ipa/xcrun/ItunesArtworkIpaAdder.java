package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun;

import oracle.adfmf.common.MobileException;

/**
 * The instance that adds the Apple iTunesArtwork (512x512) PNG file into a non-containerized .ipa.
 */
public interface ItunesArtworkIpaAdder
{
    /**
     * Adds the Apple iTunesArtwork (512x512) PNG file into a non-containerized .ipa.
     */
    void addItunesArtworkToIpa() throws MobileException;
}
