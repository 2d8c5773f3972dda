/*
 * Produces two command line arguments, "-x" and "iTunesArtwork=<path>", for the artwork PNG whose
 * URL is given at construction. The URL is stored as given and is turned into a platform path only
 * when getOptionArguments is called.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.options.xoptions;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLFileSystem;

/**
 * The Option to add the iTunesArtwork argument to a command like Xcode build.
 */
public class C14nOptionItunesArtwork extends C14nXOptionArgumentsProvider
{
    private final URL _artwork512x512PngFileUrl;


    public C14nOptionItunesArtwork(URL artwork512x512PngFileUrl)
    {
        _artwork512x512PngFileUrl = artwork512x512PngFileUrl;
    }

    @Override
    public final List<String> getOptionArguments()
    {
        List<String> argList = new ArrayList<String>();      

        // Example pattern:  -x iTunesArtwork=<path to artwork>
        final String ARGUMENT_ITUNES_ARTWORK_SETTING = "iTunesArtwork";

        String artwork512x512PngFilePath = _getArtworkPath();

        // For example, a file URL for /work/art/icon.png yields the pair "-x",
        // "iTunesArtwork=/work/art/icon.png". A new list is built on every call, and the path is
        // inserted as is, without quoting.
        String iTunesArtworkSettingArgument =  
            String.format("%s=%s", ARGUMENT_ITUNES_ARTWORK_SETTING, artwork512x512PngFilePath);
        argList.add(ARGUMENT_SWITCH_X);
        argList.add(iTunesArtworkSettingArgument);
        
        return argList;
    }
    
    private String _getArtworkPath() {

        return URLFileSystem.getPlatformPathName(_artwork512x512PngFileUrl);          
    }
}
