package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * The utility that adds the Apple iTunesArtwork (512x512) PNG file into a completed non-containerized .ipa.
 * 
 * The artwork image is taken from the Image Options of the profile; if none is set a default application resource
 * image is used instead.
 */
public final class AdHocItunesArtworkIpaAdder implements ItunesArtworkIpaAdder
{
    private static final String _ITUNES_ARTWORK = "iTunesArtwork"; //NOI18N

    private final IosFileUtils _iosFiles;
    private final McIosFrameworkProfile _iosProfile;
    private final Logger _logger;

    public AdHocItunesArtworkIpaAdder(IosFileUtils iosFiles, McIosFrameworkProfile iosProfile, Logger logger)
    {
        _iosFiles = iosFiles;
        _iosProfile = iosProfile;
        _logger = logger;
    }

    @Override
    public void addItunesArtworkToIpa() throws MobileException
    {
        URL applicationIpaURL = _iosFiles.getBuiltIpaFileUrl();

        ImageOptions imageOptions = _iosProfile.getImageOptions();
        // An empty or unset value makes _copyImageHelper fall back to the default resource image.
        String iTunesArtWorkFilePath = imageOptions.getStringValue("itunesArtwork"); //NOI18N

        String absoluteItunesArtworkPath =
            FileUtils.getAbsoluteLocation(_iosFiles.getWorkspace(), iTunesArtWorkFilePath);

        URL destinationFolderUrl = _iosFiles.getBuiltIpaFileParentFolderUrl();
        final String iTunesArtworkDir = "art"; //NOI18N

        // The artwork is copied into an "art" directory next to the built .ipa and then added to the .ipa.
        URL finalArtworkURL = URLFactory.newDirURL(destinationFolderUrl, iTunesArtworkDir);

        // The copy is always named iTunesArtwork, with no extension. The default resource is
        // looked up as iTunesArtwork.png.
        _copyImageHelper(_iosFiles.getWorkspace(), absoluteItunesArtworkPath, finalArtworkURL, _ITUNES_ARTWORK,
                         _ITUNES_ARTWORK + ".png");

        // This runs even if the copy above failed and only logged a warning. Whatever is in the
        // art folder is then added.
        _addFilesToExistingZip(applicationIpaURL, finalArtworkURL);
    }

    /**
     * Adds the files at the artwork location to the already built .ipa archive.
     */
    private void _addFilesToExistingZip(URL applicationIpaURL, URL finalArtworkURL) throws MobileException
    {
        try
        {
            _iosFiles.addFilesToExistingZip(applicationIpaURL, finalArtworkURL, _logger);
        }
        catch (DeployException e)
        {
            throw new MobileException(e);
        }
    }

    /**
     * Never throws. Copy failures are only logged, so the caller continues either way.
     */
    private void _copyImageHelper(Workspace workspace, String srcImagePath, URL destinationImageLocation,
                                  String destinationFileName, String defaultFileName)
    {
        try
        {
            if (null != srcImagePath && ! (srcImagePath.isEmpty()))
            {
                String absolutePath = FileUtils.getAbsoluteLocation(workspace, srcImagePath);
                URL sourceImageLocation = URLFactory.newFileURL(absolutePath);

                FileUtils.copyFile(sourceImageLocation, destinationImageLocation, destinationFileName);
            }
            else
            {
                /* If no artwork image is set in the Image Options of the profile, fall back to a default
                 * application resource image.
                 */
                URL iosResourceImageUrl =
                    null != defaultFileName && ! (defaultFileName.isEmpty()) ?
                    IosDeployUtil.getApplicationResourceImageUrl(defaultFileName) :
                    IosDeployUtil.getApplicationResourceImageUrl(destinationFileName);
                // A null URL or an empty path means no default image exists. In that case only a
                // warning is logged and nothing is copied.
                if (null != iosResourceImageUrl && ! (iosResourceImageUrl.getPath().isEmpty()))
                {
                    FileUtils.copyFile(iosResourceImageUrl, destinationImageLocation, destinationFileName);
                    final String msgId = "ADF-MBL-21000";
                    final String msg =
                        MobileResourceUtils.getMsg(msgId, URLFileSystem.getPlatformPathName(iosResourceImageUrl));
                    _logger.log(Level.INFO, msg);
                }
                else
                {
                    final String msg = MobileResourceUtils.getMsg("ADF-MBL-10009", srcImagePath);
                    _logger.log(Level.WARNING, msg);
                }
            }
        }
        catch (IOException e)
        {
            // The IOException is swallowed. Its warning is logged only when the logger's own level
            // is exactly WARNING.
            if (_logger.getLevel() == Level.WARNING)
            {
                final String msg = MobileResourceUtils.getMsg("ADF-MBL-10009", srcImagePath);
                _logger.log(Level.WARNING, msg);
            }
        }
    }
}
