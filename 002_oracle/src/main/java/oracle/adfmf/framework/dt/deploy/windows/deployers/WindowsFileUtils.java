package oracle.adfmf.framework.dt.deploy.windows.deployers;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ReadableCommonDeploymentOptions;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Class that centralizes ADF Mobile Windows deployment file name handling
 */
public class WindowsFileUtils extends DeployFileUtils {
    private final WindowsOptions _windowsOptions;
    private URL _windowsApplicationURL;
    
    /**
     * Only an initial capacity; the builder still grows past it if the archive name is longer.
     */
    private static final int DEFAULT_STRING_BUILDER_LEN = 256;  // Our buffer lengths are usually above the default
                                                                // buffer size of 16
    
    // File extension of the deployed Windows application file
    private static final String WINDOWS_FILE_EXTENSION = ".app";
    
    // The path to the windows deployment relative to 'adf/META-INF/adf-resources'
    private static final String APPLICATION_DEFAULT_WINDOWS_RELATIVE_PATH ="windows";

    public WindowsFileUtils(Workspace workspace, 
                            WindowsProfile windowsProfile) {
        super(workspace, windowsProfile);

        // Options are read once here. Later calls use this same options object.
        _windowsOptions = windowsProfile.getPlatformOptions();
    }

    /**
     * This is not used in the Windows post-processor
     */
    protected URL getDeploymentApplicationAdfFolderParentUrl() {
        // With assertions enabled, calling this fails with AssertionError. Otherwise it returns
        // null, so callers must not dereference the result. The other stubs below behave the same
        // way.
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getApplicationFileToSignUrl() {
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public List<String> getMafHelperDeployPluginsCommandLine() throws DeployException {
        // Unlike the URL stubs, this returns an empty list rather than null when assertions are
        // off.
        assert false;
        return Collections.emptyList();
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getDeploymentAdfMetaInfUrl() {
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getDeploymentMafApplicationXmlFileUrl() {
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getDeploymentAdfmfFeatureXmlFileUrl() {
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public boolean doesTemplateExist() {
        // With assertions off this reports that no template exists.
        assert false;
        return false;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public void copySecurityRelatedFiles() throws IOException {
        // With assertions off this does nothing and copies no files.
        assert false;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getDeploymentMafPropertiesFileUrl() {
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getDeploymentLoggingPropertiesFileUrl() {
        assert false;
        return null;
    }
    
    /**
     * This is not used in the Windows post-processor
     */
    public URL getDeployCordovaRootDirUrl() {
        assert false;
        return null;
    }
    
    /**
     * This is not used in the Windows post-processor
     */
    public URL getPlatformSpecificJavaScriptSourceZipURL() {
        assert false;
        return null;
    }
    /**
     * Returns application zip url for windows deployment 
     * (output_dir/application-name.app)
     * @return URL to deployed application file
     */
    public URL getApplicationFileURL() {
        // Computed once and cached. Later changes to the archive name or output directory are not
        // reflected. Example: archive name MyApp gives MyApp.app in the output directory.
        if (null==_windowsApplicationURL) {
            StringBuilder applicationFileName = new StringBuilder(DEFAULT_STRING_BUILDER_LEN);
            applicationFileName.append(_windowsOptions.getApplicationArchiveName());
            applicationFileName.append(WINDOWS_FILE_EXTENSION);

            _windowsApplicationURL =_getOutputFilePath(applicationFileName.toString());
        }

        return _windowsApplicationURL;
    }

    /**
     * @inheritDoc
     */
    @Override
    public ReadableCommonDeploymentOptions getReadableCommonDeploymentOptions() {
        return _windowsOptions;
    }
    
    /**
     * @inheritDoc
     */
    public ApplicationArchiveName getApplicationArchiveName() {
        String primitiveAppArchiveName = _windowsOptions.getApplicationArchiveName();
        // Unlike getApplicationFileURL, this is not cached: each call wraps the current archive
        // name in a new object.
        return new ApplicationArchiveName(primitiveAppArchiveName);
    }

    /**
     * This is not used in the Windows post-processor
     */
    public boolean isTestAutomationEnabled() {
        assert false;
        return false;
    }
    
    /**
     * This is not used in the Windows post-processor
     */
    public String getConfiguredAutomatedTestPluginId() {
        assert false;
        return null;
    }
    
    /**
     * Transport security is not supported for Windows
     */
    public boolean isApplicationTransportSecuritySupported () {
        // Always false on this platform, whatever the options say.
        return false;
    }

    /**
     * Transport security is not supported for Windows
     */
    public boolean getDisableApplicationTransportSecurity () {
        // Always false, consistent with transport security being unsupported.
        return false;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getApplicationWebContentURL() {
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public URL getDeploymentFARsURL() {
        assert false;
        return null;
    }

    /**
     * This is not used in the Windows post-processor
     */
    public boolean isDebugMode() {
        assert false;
        return false;
    }

    // Additional Windows specific methods
    
    /**
     * Return URL to the Windows specific resources within the project's
     * ~/adf/META-INF/adf-resources/windows folder.
     * @return URL to windows specific resources
     */
    public URL getApplicationDefaultResourceWindowsFolderURL() {
        // The return value is ignored; the call is made only so that it sets m_resourceRootUrl.
        if (null==m_resourceRootUrl) {
            // initialize the member variable
            getApplicationDefaultResourceFolderURL();
        }
        // The result is the resource root plus the windows subfolder.
        return URLFactory.newDirURL(m_resourceRootUrl, APPLICATION_DEFAULT_WINDOWS_RELATIVE_PATH);
    }

    /**
     * Return file URL to the build-config.json file in the
     * deployment output directory.
     * @return File URL pointing to Windows build-config.json file
     */
    public URL getDeploymentBuildConfigUrl() {
        // Not cached: each call resolves against the current output directory.
        URL deployDirUrl = getOutputDirectoryURL();
        return FileUtils.newFileUrl(deployDirUrl, "build-config.json");
    }

    /**
     * Return file URL to the windows build.properties file in the
     * deployment output directory.
     * @return Windows build.properties file URL
     */
    public URL getDeploymentBuildPropertiesUrl() {
        // Not cached, like getDeploymentBuildConfigUrl.
        URL deployDirUrl = getOutputDirectoryURL();
        return FileUtils.newFileUrl(deployDirUrl, "build.properties");
    }

    /**
     * Returns application-config.json in the deployment output directory. Not cached, like the
     * other output-directory files.
     */
    public URL getDeploymentApplicationConfigUrl() {
        URL deployDirUrl = getOutputDirectoryURL();
        return FileUtils.newFileUrl(deployDirUrl, "application-config.json");
    }
    
    

    /**
     * This is the UWP build.xml used by the deployer, located in the
     * support files directory.
     * @return
     */
    public URL getCommonBuildFileUrl() {
        // The path is relative to the support files directory and uses forward slashes.
        String windowsBuildFile = "Build/scripts/UWP/build.xml";
        
        URL supportFilesDir = FileUtils.getSupportFilesDirectoryUrl();
        return FileUtils.newFileUrl(supportFilesDir, windowsBuildFile);
    }
    
    /**
     * Return URL to the Windows resources folder in
     * ~/<extension file>/resources/windows.
     * @return URL to windows specific resources
     */
    public static URL getExtensionWindowsResourcesUrl() {
        // Static: depends only on the support files directory, not on any workspace or profile.
        final URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
        final URL resourcesUrl = URLFactory.newURL(extensionDirectoryUrl, "resources");

        // The result is support-files/resources followed by the Windows folder name.
        return URLFactory.newURL(resourcesUrl,
                                 ADFMobileConstants.WINDOWS_FOLDER);
    }

    /**
     * Return URL to the Windows resources folder in
     * ~/<application-folder>/adf/META-INF/adf-resources/windows.
     * @return URL to windows specific resources
     */
    public static URL getApplicationDefaultImageResourceFolderURL(Workspace workspace) {
        // Static: takes the workspace explicitly and ignores this profile's options.
        final URL resourcesFolderUrl = McAppUtils.getResourcesDir(workspace);
        return URLFactory.newDirURL(resourcesFolderUrl,
                                 ADFMobileConstants.WINDOWS_FOLDER);
    }
    
   /**
    * This is not used in the Windows post-processor
    */
    @Override
    protected URL getFarsExtractionParentFolderUrl() {
        assert false;
        return null;
    }
    
    /**
     * Returns a output file URL for specified application name
     *
     * @param applicationName Application name to configure URL
     * @return URL to output file
     */
    private URL _getOutputFilePath(String applicationName) {
        URL outputDir = getOutputDirectoryURL();
        // The name is appended directly to the output directory, so it should be a plain file
        // name.
        return FileUtils.newFileUrl(outputDir, applicationName);
    }   
}
