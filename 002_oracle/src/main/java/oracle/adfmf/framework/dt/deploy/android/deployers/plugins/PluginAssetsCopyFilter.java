package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilenameFilter;

/**
 * The class provides a filter for copying plugin-related assets to the final
 * deployment directory.
 */
public class PluginAssetsCopyFilter implements URLFilenameFilter {
    private final URL _pluginWebContentRootDirUrl;
    /**
     * Precomputed once so that each accept call can compare the folder's own path.
     */
    private final String _pluginWebContentRootDirPath;
    
    /**
     * Create a plugin asset copy filter.
     * @param pluginWebContentDirUrl The path to the plugin's web content
     * folder.  Files in this folder, and the folder itself, are rejected by
     * this filter.
     */
    public PluginAssetsCopyFilter(URL pluginWebContentDirUrl) {
        _pluginWebContentRootDirUrl = pluginWebContentDirUrl;
        
        _pluginWebContentRootDirPath =
            URLFileSystem.getPlatformPathName(_pluginWebContentRootDirUrl);        
    }

    /**
     * {@inheritDoc}
     */
    public boolean accept(URL url, String fileName) {
        // The entry name is resolved against its parent to get the candidate's full location.
        URL fullUrl = URLFactory.newURL(url, fileName);
        final String fullPath = URLFileSystem.getPlatformPathName(fullUrl);
        
        //Filter all plugin web content files or the plugin web content folder
        final boolean isPluginWebContentFileOrDir =
            URLFileSystem.isBaseURLFor(_pluginWebContentRootDirUrl, fullUrl) || _pluginWebContentRootDirPath.equals(fullPath);
        
        //Return the opposite, if it's NOT a plugin web content directory or file,
        //then accept it
        return !isPluginWebContentFileOrDir;
    }
}
