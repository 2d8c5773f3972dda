package oracle.adfmf.framework.dt.deploy.windows.deployers;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.commonbuild.ApplicationConfigJsonBuilder;
import oracle.adfmf.framework.dt.deploy.commonbuild.ApplicationConfigJsonKey;
import oracle.adfmf.framework.dt.deploy.commonbuild.BuildActionType;
import oracle.adfmf.framework.dt.deploy.commonbuild.BuildConfigJsonBuilder;
import oracle.adfmf.framework.dt.deploy.commonbuild.LckFilenameFilter;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.config.Preferences;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.util.VersionNumber;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

import org.codehaus.jettison.json.JSONException;

/**
 * Class that creates the configuration files that hold the application and build
 * parameters to pass to the build script/msbuild, for Windows.
 */
public class BuildConfigFilesDeployer extends AbstractDeployer {

    /**
     * Fixed per instance. It is written into build-config.json and shown in the log and error
     * messages for both files.
     */
    private final BuildActionType _buildActionType;

    public BuildConfigFilesDeployer(int deploySequence, BuildActionType buildActionType) {
        super(deploySequence);
        _buildActionType = buildActionType;
    }

    public String getBuildActionType() {
        return _buildActionType.getActionType();
    }

    /**
     * Create the configuration files that hold the application and build
     * parameters to pass to the build script/msbuild.
     * @see oracle.jdeveloper.deploy.common.AbstractDeployer#deployImpl(int, oracle.jdeveloper.deploy.DeployShell)
     * @param deploySequenceId
     * @param deployShell
     * @throws DeployException
     */
    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        final WindowsProfile profile = WindowsProfile.newWindowsProfile(deployShell);
        final WindowsOptions options = profile.getPlatformOptions();
        final Workspace workspace = deployShell.getContext().getWorkspace();
        final WindowsFileUtils fileUtils = new WindowsFileUtils(workspace, profile);
        
        // output directory for the configuration files
        final URL deployDirUrl = fileUtils.getOutputDirectoryURL();
        // Both JSON files are written into this directory, so it must exist first.
        FileUtils.createDirectory(deployDirUrl);
        
        // add information
        _createApplicationConfigFile(deployShell, deployDirUrl, options);

        //add build options and JDK definition here
        _createBuildConfigFile(deployShell, deployDirUrl);
    }

    /**
     * Creates the application-config.json file with information from the
     * application and deployment profile options.
     * @param deployShell
     * @param deployDirUrl
     * @param options
     * @throws DeployException
     */
    private void _createApplicationConfigFile(DeployShell deployShell, final URL deployDirUrl,
                                              WindowsOptions options) throws DeployException {
        
        // location of the application config json file
        final URL appConfigJsonUrl = URLFactory.newURL(deployDirUrl, "application-config.json");
        final Logger logger = deployShell.getLogger();
        logger.info(MobileResourceUtils.getMsg("ADF-MBL-21701", 
                appConfigJsonUrl.getPath(), getBuildActionType()));

        final Workspace workspace = deployShell.getContext().getWorkspace();
        final String appName = options.getApplicationArchiveName();
        // The description is always written as empty.
        final String description = "";
        final String bundleId = options.getAppBundleId();
        // Pad the version code to four parts, as used for appx packages.
        final String version = _maybeAddPartsToVersion(options.getVersionCode());
        final String urlScheme = McAppUtils.getApplicationUrlScheme(workspace);
        final URL rootDirUrl = McAppUtils.getAppRootURL(workspace);

        final ApplicationConfigJsonBuilder appConfigJsonBuilder =
                            new ApplicationConfigJsonBuilder(workspace, appConfigJsonUrl);
        appConfigJsonBuilder.buildAppProperties(appName, description, 
                                                bundleId, version, 
                                                urlScheme, rootDirUrl);
        
        
        try {
                // The three checked exceptions are reported with the file name, action type and
                // stack trace as text. The cause itself is not attached to the DeployException.
                final LckFilenameFilter filter = new LckFilenameFilter();
                
                // Add any properties we want updated.
                final Map<ApplicationConfigJsonKey, Map<ApplicationConfigJsonKey, String>> mafDescriptorBuildTimeUpdates = 
                                DeployFileUtils.getPropertiesToUpdateAtBuild(workspace);
                                
                // Add the MAF descriptors from WEB-INF/adfmf and src/META-INF to the json
                appConfigJsonBuilder.addMafDescriptors(_createMetaInfUrlArray(workspace), filter, 
                                                       mafDescriptorBuildTimeUpdates);
            
                // Add profile resources
                final WindowsProfile windowsProfile = WindowsProfile.newWindowsProfile(deployShell);
                // A profile is built from the deploy shell for the resources and feature archives.
                appConfigJsonBuilder.addMafResources(windowsProfile);

                // Add the feature archives
                appConfigJsonBuilder.addFars(windowsProfile);

                // write out the data
                appConfigJsonBuilder.writeApplicationPropertiesJsonFile();
        } catch (IOException | JSONException | URISyntaxException e) {
            final String errMsg =  MobileResourceUtils.getMsg("ADF-MBL-01801",
                                                              "application-config.json",
                                                              getBuildActionType(),
                                                              McAppUtils.printExceptionStackTraceToString(e));
            throw new DeployException(errMsg);
        }
    }
    
    private String _maybeAddPartsToVersion(String version) {
            final String ZERO = "0";
            final int minimumVersionPartCount = 4;

            VersionNumber versionNum = new VersionNumber(version);
            final int versionParts = versionNum.countParts();
            if (versionParts < minimumVersionPartCount) {
                // Append ".0" for each missing version part.
                for(int count = versionParts;count < minimumVersionPartCount; count++) {
                    // Appends to the incoming string, so the existing parts keep their original
                    // text.
                    version = String.format("%s%s%s", version, ".", ZERO);
                }
            }
            return version;
    }

    /**
     * Create the array of maf descriptor urls
     *
     * @return URI - Array of descriptors
     */
    private URI[] _createMetaInfUrlArray(Workspace workspace) throws URISyntaxException {
            final URL adfMetaInfUrl = McAppUtils.getApplicationAdfMetaInfUrl(workspace);
            final URL srcMetaInfUrl = McAppUtils.getApplicationSrcMetaInfDirURL(workspace);
            // The adfmf META-INF directory comes first, then src/META-INF. Both are passed to
            // addMafDescriptors in this order.
            URI[] uriArray = new URI[] {FileUtils.toURI(adfMetaInfUrl), FileUtils.toURI(srcMetaInfUrl)};
            return uriArray;
    }

    /**
     * Create the build-config.json file which contains the
     * JDK location, build options and feature access info.
     * @param deployShell
     * @param deployDirUrl
     * @throws DeployException
     */
    private void _createBuildConfigFile(DeployShell deployShell, final URL deployDirUrl) throws DeployException {
        // location of the build config json file
        final URL buildConfigUrl = URLFactory.newURL(deployDirUrl, "build-config.json");
        final Logger logger = deployShell.getLogger();
        logger.info(MobileResourceUtils.getMsg("ADF-MBL-21701", 
                buildConfigUrl.getPath(), getBuildActionType()));

        // SDK and JDK settings come from the global IDE preferences, not from the deployment
        // profile.
        Preferences preferences = Preferences.getPreferences();
        PlatformSDKsPrefs platformPrefs = PlatformSDKsPrefs.getInstance(preferences);

        final Workspace workspace = deployShell.getContext().getWorkspace();
        final WindowsProfile profile = WindowsProfile.newWindowsProfile(deployShell);

        final BuildConfigJsonBuilder buildConfigJsonBuilder =
            new BuildConfigJsonBuilder(workspace, buildConfigUrl, 
                                       platformPrefs, _buildActionType);
        // All content is added before writing. Only the write below is expected to throw a checked
        // exception.
        buildConfigJsonBuilder.addInfoAndBuildOptions(profile);
        buildConfigJsonBuilder.addJdkDefinition(logger);
        buildConfigJsonBuilder.addFars(profile);

        try {
            buildConfigJsonBuilder.writeBuildConfigJsonFile();
        } catch (IOException | JSONException e) {
            final String errMsg =  MobileResourceUtils.getMsg("ADF-MBL-01801",
                                                              "build-config.json",
                                                              getBuildActionType(),
                                                              McAppUtils.printExceptionStackTraceToString(e));
            throw new DeployException(errMsg);
        }
    }
}
