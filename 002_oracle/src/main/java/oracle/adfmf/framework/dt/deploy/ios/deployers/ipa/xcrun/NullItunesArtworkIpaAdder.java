package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun;

/**
 * The no-op ItunesArtworkIpaAdder that is intended to be consumed by deployers that do not support adding iTunesArtwork
 * icon support.  The implementation returns without doing any work.
 */
public final class NullItunesArtworkIpaAdder implements ItunesArtworkIpaAdder 
{
    /**
     * Lets callers run the artwork step unconditionally. It never throws and touches no files.
     */
    @Override
    public void addItunesArtworkToIpa()
    {
        return;
    }
}
