package oracle.adfmf.framework.dt.deploy.commonbuild;

import java.io.IOException;
import java.net.URL;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Tool that creates build.properties file.
 */
public class BuildFilesCreationTools {
     
    /**
     * Each call returns a new instance bound to the given file utils and profile.
     */
    public static BuildFilesCreationTools getInstance(DeployFileUtils fileUtils, 
                                                      McProfile profile) {
        return new BuildFilesCreationTools(fileUtils, profile);
    }
    
    public void createBuildFiles() throws MobileException, IOException {
        // Create the full path to the build.properties file    
        final URL deployDirUrl = _FILE_UTILS.getOutputDirectoryURL();

        // All three files resolve in the same output directory. Only build.properties is written
        // here. The two JSON paths are just recorded in it, whether or not those files exist yet.
        final URL buildPropertiesUrl = URLFactory.newURL(deployDirUrl, "build.properties");

        final URL buildConfigUrl = URLFactory.newURL(deployDirUrl, "build-config.json");
        final URL applicationConfigsUrl = URLFactory.newURL(deployDirUrl, "application-config.json");
        
        // The local paths are written with forward slashes, as build.properties reads a backslash as an escape.
        BuildPropertiesBuilder.createBuildPropertiesFile(URLFileSystem.getPlatformPathName(applicationConfigsUrl).replace('\\', '/'),
                                                         URLFileSystem.getPlatformPathName(buildConfigUrl).replace('\\', '/'), buildPropertiesUrl);
    }
    private BuildFilesCreationTools(DeployFileUtils fileUtils, 
                                    McProfile profile) {
        _FILE_UTILS = fileUtils;
        _PROFILE = profile;
    }
    
     // Utility class for finding common files etc
    private final DeployFileUtils _FILE_UTILS;

    // The profile for our deployment
    private final McProfile _PROFILE;
    
}
