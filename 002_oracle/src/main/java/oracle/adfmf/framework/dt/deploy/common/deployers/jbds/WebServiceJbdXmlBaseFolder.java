/*
 * Computes, as a URL or a platform path, the folder inside a destination directory that is named
 * after the last segment of the project's metadata directory. For example, a metadata directory
 * ending in /meta with destination /out gives /out/meta/. Nothing is cached, so each call reads
 * the current project setting.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.jbds;

import java.net.URL;

import oracle.adfdt.model.ide.settings.ADFMSettings;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

public class WebServiceJbdXmlBaseFolder {
    public static WebServiceJbdXmlBaseFolder getInstance(Project project, 
                                                         URL destinationDir) {
        return new WebServiceJbdXmlBaseFolder(project, destinationDir) ;
    }
    
    public URL getBaseFolderUrl() {
        URL metadataDirectory = ADFMSettings.getMetadataDirectory(this._project) ;
        String dirName = URLFileSystem.getName(metadataDirectory) ;
        return URLFactory.newDirURL(this._destinationDir,
                                    dirName);
    }
    
    /**
     * Converts the same URL to the operating system's path form for callers that need a file path.
     */
    public String getBaseFolderPlatformPath() 
        throws DeployException {
        URL baseFolderUrl = this.getBaseFolderUrl() ;
        String path = URLFileSystem.getPlatformPathName(baseFolderUrl) ;
        return path ;
    }
    
    private WebServiceJbdXmlBaseFolder(Project project, 
                                       URL destinationDir) {
        this._project = project ;
        this._destinationDir = destinationDir ;
    }
    
    final Project _project ;
    final URL _destinationDir ;
}
