package oracle.adfmf.framework.dt.deploy.ios.core;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ReadableCommonDeploymentOptions;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Resolves the iOS deployment layout. Most generated content goes under
 * {output}/temporary_xcode_project, while xcodebuild results go under {output}/Destination_Root
 * and {output}/build. Every path is recomputed from getOutputDirectoryURL() on each call, so a
 * changed output directory moves all of them together.
 */
public class IosFileUtils extends DeployFileUtils {
    /**
     * Transformer XSL file for core preference property values
     */
    private static final String XSL_PREFERENCE_TRANSFORM_FILE =
        "oracle/adfmf/framework/dt/deploy/ios/core/PreferenceTransform.xsl";
    /**
     * Transformer XSL file for generating the Strings directory and well as their files
     */
    private static final String XSL_TRANSFORM_STRING_RESOURCES_FILE =
        "oracle/adfmf/framework/dt/deploy/ios/core/TransformStringResources.xsl";

    /**
     * Source strings root directory.
     */
    private static final String XCODE_STRINGS_DIRECTORY_NAME = "Strings";
    private static final String XCODE_PREFERENCE_SETTINGS_BUNDLE_DIRECTORY_NAME = "Settings.bundle";
    // Deployment folder name of iOS application images
    private static final String DEPLOYMENT_XCODE_IMAGES_FOLDER_NAME = "images";

    private static final String IOS_DIR_NAME = "iOS";

    // Deployment xcode library folder name
    private static final String XCODE_TEMPLATE_LIB_FOLDER_NAME = "lib";
    private static final String XCODE_TEMPLATE_FRAMEWORKS_FOLDER_NAME = "Frameworks";
    private static final String XCODE_PROJECT_DIRECTORY_NAME = "temporary_xcode_project";

    // application info plist file
    public static final String APPLICATION_PLIST_FILE_NAME = "Oracle_ADFmc_Container_Template-Info.plist";

    // settings bundle stuff
    private static final String ROOT_PLIST_FILE_NAME = "Root.plist";

    // The .app folder built from the Xcode project is placed under Destination_Root/Applications.
    private static final String XCODEBUILD_APPLICATIONS_FOLDER_NAME = "Applications";
    private static final String IOS_APPLICATION_BUNDLE_EXTENSION = ".app";

    private static final String XCODE_BUILD_DSTROOT_FOLDER_NAME = "Destination_Root";
    private static final String XCODE_BUILD_BUILD_FOLDER_NAME = "build";
    private static final String XCODE_PROJECT_FOLDER_NAME = ".xcodeproj";
    private static final String _CONTAINER_TEMPLATE_FOLDER_NAME = "Oracle_ADFmc_Container_Template";

    private static final String _PROJECT_PBXPROJ_FILE_NAME = "project.pbxproj";
    /**
     * Resolves to "Oracle_ADFmc_Container_Template.xcodeproj/project.pbxproj". It is used both
     * under the deployment Xcode folder and inside the template zip, so the two locations match
     * entry for entry.
     */
    private static final String XCODE_PROJECT_PBXPROJ_REL_SPEC =
        String.format("%s%s%s%s", _CONTAINER_TEMPLATE_FOLDER_NAME, XCODE_PROJECT_FOLDER_NAME, "/",
                      _PROJECT_PBXPROJ_FILE_NAME);

    /**
     * Options specific to the deployment of the iOS application.
     */
    private final DeploymentOptions _iosDeployOptions;
    /**
     * This is an inner instance, so it resolves the lib folder through this object's current
     * output directory each time it is asked.
     */
    private final IosCvmFileUtils _iosCvmFileUtils = new IosCvmFileUtils();
    /**
     * Oracle predefined application image folders.
     */
    private final DeployedImageFolders _deployedImageFolders = new DeployedImageFolders();

    /**
     * Create an IosFileUtils instance for the iOS profile of the given deploy shell.
     * <p>
     * @param deployShell The current DeployShell object.
     * @return A new IosFileUtils instance.
     * @throws DeployException Thrown when an error occurs during deployment operation.
     */
    public static IosFileUtils getInstance(DeployShell deployShell) throws DeployException {
        McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
        return new IosFileUtils(deployShell.getContext().getWorkspace(), iosProfile);
    }

    public static IosFileUtils getInstance(Workspace workspace,
                                           McIosFrameworkProfile profile) throws DeployException {
        return new IosFileUtils(workspace, profile);
    }

    public IosFileUtils(Workspace workspace, McIosFrameworkProfile profile) {
        super(workspace, profile);
        // Captured once at construction. isDebugMode() and getApplicationBundleNameNoExt() read
        // this reference, while the other option getters fetch the options from the profile on
        // each call.
        _iosDeployOptions = profile.getDeploymentOptions();
    }

    public final DeployedImageFolders getDeployedImageFolders() {
        return _deployedImageFolders;
    }

    /**
     * This method returns a read-only deployment options object
     * @return ReadableCommonDeploymentOptions
     */
    @Override
    public ReadableCommonDeploymentOptions getReadableCommonDeploymentOptions() {
        McIosFrameworkProfile profile = getMcIosFrameworkProfile();
        return profile.getDeploymentOptions();
    }

    /**
     * This method returns an application archive name object.
     * @return ApplicationArchiveName
     */
    @Override
    public ApplicationArchiveName getApplicationArchiveName() {
        McIosFrameworkProfile profile = getMcIosFrameworkProfile();
        DeploymentOptions options = profile.getDeploymentOptions();
        String primitiveAppArchiveName = options.getApplicationArchiveName();
        return new ApplicationArchiveName(primitiveAppArchiveName);
    }

    /**
     * Placing the .adf folder inside the temporary Xcode folder keeps it within the tree that the
     * Xcode project is built from.
     */
    @Override
    protected URL getDeploymentApplicationAdfFolderParentUrl() {
        return getDeploymentXcodeFolderUrl();
    }

    /**
     * Return path to deployment xcode folder.
     * In general the URL has following attributes:
     * {deployment folder URL}/temporary_xcode_project.
     * <p>
     * @return URL to deployment xcode folder.
     */
    public URL getDeploymentXcodeFolderUrl() {
        URL deploymentFolderUrl = getOutputDirectoryURL();
        return URLFactory.newDirURL(deploymentFolderUrl, getXcodeProjectDirectoryName());
    }

    /**
     * This method returns the name of the Xcode project temporary create folder.
     * @return The Xcode project temporary created folder.
     */
    public static String getXcodeProjectDirectoryName() {
        return XCODE_PROJECT_DIRECTORY_NAME;
    }

    /**
     * Return path to deployment xcode dis output folder.
     * In general the URL has following attributes:
     * {deployment folder URL}/temporary_xcode_project/lib.
     * <p>
     * @return URL to deployment xcode output folder.
     */
    public URL getDeploymentXcodeLibFolderUrl() {
        URL deploymentXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(deploymentXcodeFolderUrl, XCODE_TEMPLATE_LIB_FOLDER_NAME);
    }
    
    /**
     * Return path to deployment xcode frameworks folder.
     * In general the URL has following attributes:
     * {deployment folder URL}/temporary_xcode_project/Frameworks.
     * <p>
     * @return URL to deployment xcode frameworks folder.
     */
    public URL getDeploymentXcodeFrameworkFolderUrl() {
        URL deploymentXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(deploymentXcodeFolderUrl, XCODE_TEMPLATE_FRAMEWORKS_FOLDER_NAME);
    }

    @Override
    public URL getDeployCordovaRootDirUrl() {
        return URLFactory.newDirURL(getDeploymentXcodeFolderUrl(), "cordova");
    }

    @Override
    public final URL getFarsExtractionParentFolderUrl() {
        // FAR content is extracted directly under the temporary Xcode folder, next to the FARs
        // folder itself.
        return getDeploymentXcodeFolderUrl();
    }

    /**
     * Return path to deployment META-INF folder.
     * In general the URL has following attributes:
     * {deployment folder URL}/temporary_xcode_project/.adf/META-INF.
     * <p>
     * @return URL to deployment META-INF folder.
     */
    @Override
    public URL getDeploymentAdfMetaInfUrl() {
        URL tempXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        URL deploymentAdfDirectory =
            URLFactory.newDirURL(tempXcodeFolderUrl, ".adf");
        return URLFactory.newDirURL(deploymentAdfDirectory, "META-INF");
    }

    /**
     * Return path to fars deployment folder.
     * In general the URL has following attributes:
     * {deployment folder URL}/temporary_xcode_project/FARs.
     * <p>
     * @return URL to deployment fars folder.
     */
    @Override
    public URL getDeploymentFARsURL() {
        URL tempXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(tempXcodeFolderUrl, "FARs");
    }


    /**
     * This method returns the platform specific URL to the Javascript source zip file.
     * @return URL to the Javascript source zip file.
     */
    @Override
    public URL getPlatformSpecificJavaScriptSourceZipURL() {
        URL zipFileUrl = null;
        URL supportFilesDirectoryURL = FileUtils.getSupportFilesDirectoryUrl();
        URL javascriptSrcDir =
            URLFactory.newDirURL(supportFilesDirectoryURL, "javascript");
        URL javascriptIosSrcDir = URLFactory.newDirURL(javascriptSrcDir, IOS_DIR_NAME);
        // The debug flag from the deployment options selects which of the two prebuilt script
        // archives is used.
        if (isDebugMode()) {
            zipFileUrl =
                    URLFactory.newDirURL(javascriptIosSrcDir, "ADFmf_AmxJavascript_debug_iOS.zip");
        } else {
            zipFileUrl =
                    URLFactory.newDirURL(javascriptIosSrcDir, "ADFmf_AmxJavascript_release_iOS.zip");
        }
        // The zip is returned as a jar URL so that callers address the archive's content rather
        // than the file itself.
        return URLFactory.newJarURL(zipFileUrl, null);
    }

    /**
     * This method will return the commond line needed to run the mafhelper plugins.
     * @return A string list containing the definition or argument tokens needed to run the toolset
     * @throws DeployException Throw an exception if an unexpected error occurs.
     */
    @Override
    public List<String> getMafHelperDeployPluginsCommandLine() throws DeployException {
        URL mafHelperUrl = getMafHelperUrl();
        List<String> mafHelperCmd = new ArrayList<String>();
        // The first token is the tool's own path, followed by the "deploy" subcommand and the
        // config file in platform path form.
        mafHelperCmd.add(mafHelperUrl.getPath());
        mafHelperCmd.add("deploy");
        mafHelperCmd.add("-config");
        mafHelperCmd.add(URLFileSystem.getPlatformPathName(getConfigJsonUrl()));
        return mafHelperCmd;
    }

    /**
     * This method will return the URL of the output folder where the JSON configuration file will be
     * located.
     * @return URL of the JSON configuration file.
     */
    @Override
    public URL getConfigJsonOutputUrl() {
        return getDeploymentXcodeFolderUrl();
    }


    /**
     * This method returns a URL to the XSL file that will be used to transform the preference
     * settings for iOS.
     * @return The URL of the PreferenceTransform.xsl transformation file. If the file cannot be found, this
     * method will return null.
     */

    public URL getXslPreferenceTransformFileUrl() {
        // The name has no leading slash, as ClassLoader.getResource expects. The lookup returns
        // null when the file is not on the class path.
        return getClass().getClassLoader().getResource(XSL_PREFERENCE_TRANSFORM_FILE);
    }

    /**
     * This method returns a URL to the XSL file that will be used to transform the
     * McIdeTranslatedStrings.xlf file to the source Strings directory.
     * @return The URL of the XSL transformation file. If the file cannot be found, this method will
     * return null.
     */

    public URL getXslStringResourceTransformFileUrl() {
        return getClass().getClassLoader().getResource(XSL_TRANSFORM_STRING_RESOURCES_FILE);
    }


    /**
     * This method returns the directory that contains the translated Strings source resources for the
     * application to be deployed.
     * @return Directory containing the Strings File.
     */
    public URL getXcodeStringsDirectoryUrl() {
        URL tempXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(tempXcodeFolderUrl, XCODE_STRINGS_DIRECTORY_NAME);
    }

    /**
     * This method returns the settings bundle directory for the iOS application to be deployed.
     * @return Directory containing the settings bundle.
     */
    public URL getSettingsBundleDirectoryUrl() {
        URL tempXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(tempXcodeFolderUrl, XCODE_PREFERENCE_SETTINGS_BUNDLE_DIRECTORY_NAME);
    }

    /**
     * This method returns the root plist file for the settings bundle for the iOS application.
     * @return The root plist file used for the settings bundle.
     */
    public URL getRootPlistFileUrl() {
        URL settingsBundleFolderUrl = getSettingsBundleDirectoryUrl();
        return URLFactory.newURL(settingsBundleFolderUrl, ROOT_PLIST_FILE_NAME);
    }


    /**
     * This method returns a URL to the "temporary" maf-feature.xml file to be placed into the directory
     * from where the ipa file structure wil be created by xcodebuild.
     * @return The "temporary" ADF mobile feature file URL used during deployment.
     */
    @Override
    public URL getDeploymentAdfmfFeatureXmlFileUrl() {
        URL tempXcodeAdfMetaInfDirUrl = getDeploymentAdfMetaInfUrl();
        return URLFactory.newDirURL(tempXcodeAdfMetaInfDirUrl, "maf-feature.xml");
    }

    @Override
    public URL getDeploymentMafApplicationXmlFileUrl() {
        URL tempXcodeAdfMetaInfDirUrl = getDeploymentAdfMetaInfUrl();
        return FileUtils.newFileUrl(tempXcodeAdfMetaInfDirUrl, "maf-application.xml");
    }

    public URL getDeploymentCacertsFileUrl() {
        URL securityDirectory = _getDeploymentSecurityFolderUrl();
        return URLFactory.newURL(securityDirectory, "cacerts");
    }

    public URL getDeploymentJavaSecurityFileUrl() {
        URL securityDirectory = _getDeploymentSecurityFolderUrl();
        return URLFactory.newURL(securityDirectory, "java.security");
    }

    /**
     * This method returns a URL to the Public_html of the project.
     * @return The Public_html URL.
     */

    public URL getProjectWebContentFolderUrl() {
        URL projectPathUrl = URLFileSystem.getParent(getProject().getURL());
        return URLFactory.newDirURL(projectPathUrl, "public_html");
    }

    /**
     * This method returns a URL to the adfmsrc folder of the project.
     * @return The adfmsrc URL.
     */

    public URL getProjectAdfmsrcFolderUrl() {
        URL projectPathUrl = URLFileSystem.getParent(getProject().getURL());
        return URLFactory.newDirURL(projectPathUrl, "adfmsrc");
    }

    /**
     * This method returns a URL to the output folder of the WWW location of the web content for the
     * iOS application being deployed.
     * @return The WWW URL target for the web content for the iOS application.
     */
    @Override
    public URL getApplicationWebContentURL() {
        URL tempXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(tempXcodeFolderUrl, "www");
    }

    /**
     * This method returns a URL to the Images directory associated with the McIdeProject.
     * @return The Images directory for the McIdeProject.
     */

    public URL getProjectImagesFolderUrl() {
        Workspace workspace = getWorkspace();
        return McAppUtils.getSourceImageDir(workspace);
    }

    /**
     * This method returns a URL to the subfolder used for output of the iOS application Images folder.
     * @return The module specific Images folder URL.
     */
    public URL getDeploymentXcodeImagesFolderUrl() {
        URL tempXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(tempXcodeFolderUrl, DEPLOYMENT_XCODE_IMAGES_FOLDER_NAME);
    }

    /**
     * The container template ships as a zip and is addressed through a jar URL. The extension-side
     * template URLs below point at entries inside that archive.
     */
    public URL getExtensionXcodeProjectZipFileUrl() {
        URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
        URL zipFileUrl =
            URLFactory.newURL(extensionDirectoryUrl, "Oracle_ADFmc_Container_Template.zip");
        return URLFactory.newJarURL(zipFileUrl, null);
    }

    public static URL getExtensionIosResourcesUrl() {
        URL extensionDirectoryUrl = FileUtils.getSupportFilesDirectoryUrl();
        URL resourcesUrl = URLFactory.newURL(extensionDirectoryUrl, "resources");
        return URLFactory.newURL(resourcesUrl, ADFMobileConstants.IOS_FOLDER);
    }

    /**
     * This method will return the url of the maf-helper toolset helper.
     * @return Url for the installation of the maf-helper.
     */
    public static URL getMafHelperUrl() {
        // Resolves to {support files}/iOS/maf-helper.
        String MAF_HELPER_REL_PATH = "iOS/maf-helper";
        URL extUrl = FileUtils.getSupportFilesDirectoryUrl();
        URL mafHelperUrl = FileUtils.newFileUrl(extUrl, MAF_HELPER_REL_PATH);
        return mafHelperUrl;
    }

    public URL getOsxUserHomeDirectoryUrl() {
        String userHome = ADFMobileConstants.USER_HOME;
        return URLFactory.newDirURL(userHome);
    }

    public URL getContainerTemplateProjectFileUrl() {
        URL xcodeDeployFolderUrl = getDeploymentXcodeFolderUrl();
        return FileUtils.newFileUrl(xcodeDeployFolderUrl, XCODE_PROJECT_PBXPROJ_REL_SPEC);
    }

    public URL getExtensionContainerProjectFileUrl() {
        URL extensionXcodeProjectUrl = getExtensionXcodeProjectZipFileUrl();
        return URLFactory.newURL(extensionXcodeProjectUrl, XCODE_PROJECT_PBXPROJ_REL_SPEC);
    }

    public URL getExtensionContainerApplicationPlistFileUrl() {
        URL extensionContainerTemplateDirUrl = getExtensionContainerTemplateDirUrl();
        return URLFactory.newURL(extensionContainerTemplateDirUrl, APPLICATION_PLIST_FILE_NAME);
    }

    public URL getContainerTemplateDirUrl() {
        URL xcodeDeployFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newDirURL(xcodeDeployFolderUrl, _CONTAINER_TEMPLATE_FOLDER_NAME);
    }

    public URL getExtensionContainerTemplateDirUrl() {
        URL extensionXcodeProjectUrl = getExtensionXcodeProjectZipFileUrl();
        return URLFactory.newURL(extensionXcodeProjectUrl, _CONTAINER_TEMPLATE_FOLDER_NAME);
    }

    public URL getExtensionContainerCordovaRootDirUrl() {
        URL extensionXcodeProjectUrl = getExtensionXcodeProjectZipFileUrl();
        return URLFactory.newURL(extensionXcodeProjectUrl, "cordova");
    }


    public URL getDeployWebJavaScriptPluginsDirUrl() {
        String WWW_JS_PLUGINS_DIR_REL_SPEC = "www/js/plugins";
        URL xcodeDeployFolderUrl = getDeploymentXcodeFolderUrl();
        return URLFactory.newURL(xcodeDeployFolderUrl, WWW_JS_PLUGINS_DIR_REL_SPEC);
    }

    /**
     * Finding either SDK directory under Frameworks is enough to count as a legacy template. The
     * Cordova SDK is checked first, and the second lookup runs only if it is absent.
     */
    public boolean doesLegacyTemplateExist() {
        String CORDOVA_SDK_REL_PATH = "Frameworks/Cordova.sdk";
        String ORACLE_ADF_MOBILE_SDK_REL_PATH = "Frameworks/OracleADFMobile.sdk";
        URL cordovaSdkUrl = URLFactory.newDirURL(getDeploymentXcodeFolderUrl(), CORDOVA_SDK_REL_PATH);
        if (URLFileSystem.exists(cordovaSdkUrl)) {
            return true;
        } else {
            URL adfMobileSdkUrl = URLFactory.newDirURL(getDeploymentXcodeFolderUrl(), ORACLE_ADF_MOBILE_SDK_REL_PATH);
            return URLFileSystem.exists(adfMobileSdkUrl);
        }
    }

    public void restoreTemplateContent(Logger logger) throws DeployException, IOException {
        URL containerTemplateProjectFileUrl = getContainerTemplateProjectFileUrl();
        URL extensionContainerProjectFileUrl = getExtensionContainerProjectFileUrl();
        // The project file and the template directory are checked separately. Each one is copied
        // back from the zip only when it is missing at the deployment location. Content that
        // already exists is never overwritten.
        _maybeRestoreTemplateDirectory(containerTemplateProjectFileUrl, extensionContainerProjectFileUrl);
        URL containerTemplateDirUrl = getContainerTemplateDirUrl();
        URL extensionContainerTemplateDirUrl = getExtensionContainerTemplateDirUrl();
        _maybeRestoreTemplateDirectory(containerTemplateDirUrl, extensionContainerTemplateDirUrl);

        // A failure here is only logged as a warning, so the restore continues even if the version
        // script stays non-executable.
        ensureCordovaVersionScriptIsExecutable(logger);

        //remove the temp config.json file, so it will not be packaged
        URL configJsonUrl = getConfigJsonUrl();
        // The config file lives in the temporary Xcode folder (see getConfigJsonOutputUrl), which
        // is why it has to be removed before packaging.
        FileUtils.deleteFile(configJsonUrl);

        //clean the settings bundle directory, so its content will not be packaged
        DeployFileUtils.cleanDirectory(getSettingsBundleDirectoryUrl());
    }

    public void ensureCordovaVersionScriptIsExecutable(Logger logger) {
        String VERSION_SCRIPT_FILE_NAME = "version";
        URL deployCordovaRootDirUrl = getDeployCordovaRootDirUrl();
        URL versionScriptUrl = FileUtils.newFileUrl(deployCordovaRootDirUrl, VERSION_SCRIPT_FILE_NAME);
        try {
            ensureFileHasExecutablePermissions(versionScriptUrl, logger);
        } catch (MobileException e) {
            // The MobileException is reduced to its stack-trace text inside the warning; it is not
            // rethrown.
            logger.warning(MobileResourceUtils.getMsg("ADF-MBL-11002",
                                                      McAppUtils.printExceptionStackTraceToString(e)));
        }
    }


    /**
     * This method provides the URL to the application bundle that was built by the Xcode project
     * build. The application bundle is located in the Applications folder under the
     * Destination_Root folder.
     *
     * @return The application bundle file URL, in the form:
     * Destination_Root/Applications/[application bundle name].app.
     */
    public URL getApplicationBundleUrlBuiltFromXcodeProject() {
        // After a project build, the bundle sits one level deeper than after an archive. With
        // archive name "MyApp", this gives Destination_Root/Applications/MyApp.app.
        URL parentDirUrl = getDestinationRootOutputFolderUrl();
        URL applicationsFolderPathUrl = URLFactory.newDirURL(parentDirUrl, XCODEBUILD_APPLICATIONS_FOLDER_NAME);
        return URLFactory.newDirURL(applicationsFolderPathUrl, getApplicationBundleName());
    }

    /**
     * This method provides the URL to the application bundle that was built by the xcodebuild
     * command archive process.
     *
     * @return The application bundle file URL, in the form:
     * Destination_Root/[application bundle name].app.
     */
    public URL getApplicationBundleUrlBuiltFromXcArchive() {
        // The archive flow puts the bundle directly under the root, e.g.
        // Destination_Root/MyApp.app. Do not confuse it with the Applications path above.
        URL parentFolderUrl = getDestinationRootOutputFolderUrl();
        String fileName = getApplicationBundleName();
        URL appBundleFolderUrl = URLFactory.newDirURL(parentFolderUrl, fileName);
        return appBundleFolderUrl;
    }

    /**
     * This method will return the Destination Root output directory URL for the built application
     * bundle for the application.
     *
     * @return XCode build output folder URL
     */
    public URL getDestinationRootOutputFolderUrl() {
        URL deploymentFolderUrl = getOutputDirectoryURL();
        return URLFactory.newDirURL(deploymentFolderUrl, XCODE_BUILD_DSTROOT_FOLDER_NAME);
    }

    public URL getBuildOutputFolderUrl() {
        URL deploymentFolderUrl = getOutputDirectoryURL();
        return URLFactory.newDirURL(deploymentFolderUrl, XCODE_BUILD_BUILD_FOLDER_NAME);
    }

    /**
     * The ipa, the xcarchive and the archive-built .app all share the Destination_Root folder.
     */
    public URL getBuiltIpaFileParentFolderUrl() {
        URL parentDirUrl = getDestinationRootOutputFolderUrl();
        return parentDirUrl;

    }

    /**
     * Return path to built ipa file.
     *
     * @return URL to built ipa file.
     * @see #getIpaFileName()
     * @see #getApplicationBundleNameNoExt()
     */
    public URL getBuiltIpaFileUrl() {
        URL parentDirUrl = getBuiltIpaFileParentFolderUrl();
        return URLFactory.newURL(parentDirUrl, getIpaFileName());
    }

    /**
     * Return path to the deployment asset suitable for applying a code signature to.
     * @return The URL of the application that needs to be be signed.
     */
    @Override
    public URL getApplicationFileToSignUrl() {
        return getBuiltIpaFileUrl();
    }

    /**
     * Return path to the xcode .xcarchive file built by xcodebuild.
     *
     * @return URL to built xcarchive file.
     * @see #_getXcArchiveFileName()
     * @see #getApplicationBundleNameNoExt()
     */
    public URL getXcArchiveFileUrl() {
        URL xcodebuildOutputFolderUrl = getDestinationRootOutputFolderUrl();
        String xcarchiveFileName = _getXcArchiveFileName();
        URL fileUrl = FileUtils.newFileUrl(xcodebuildOutputFolderUrl, xcarchiveFileName);
        return fileUrl;
    }

    /**
     * Return xcarchive file name, with appended xcarchive file extension in form
     * [xcodeproject_file_name].xcarchive.
     *
     * @return xcarchive file name.
     * @see #getXcArchiveFileUrl
     */
    private String _getXcArchiveFileName() {
        // With archive name "MyApp", this yields "MyApp.xcarchive".
        String appBundleFileName = getApplicationBundleNameNoExt();
        final String XCARCHIVE_FILE_NAME_EXTENSION = "xcarchive";
        String xcarchiveFileName =
            new StringBuilder().append(appBundleFileName).append(".").append(XCARCHIVE_FILE_NAME_EXTENSION).toString();
        return xcarchiveFileName;
    }

    /**
     * Cast of McProfile base class to McIosFrameworkProfile type.
     *
     * @return The profile as McIosFrameworkProfile.
     * @throws IllegalStateException thrown if McProfile cannot be cast to McIosFrameworkProfile.
     */
    public McIosFrameworkProfile getMcIosFrameworkProfile() {
        // Every option getter that goes through this method throws an IllegalStateException when
        // the base profile is not an iOS profile.
        McProfile profile = super.getProfile();
        if (profile instanceof McIosFrameworkProfile) {
            McIosFrameworkProfile profileIosGfx = (McIosFrameworkProfile)profile;
            return profileIosGfx;
        } else {
            String msg = "Object type McProfile not superclass of type McIosFrameworkProfile";
            throw new IllegalStateException(msg);
        }
    }

    /**
     * Provide name of ipa file without extension.
     *
     * @return Name of ipa file name without extension.
     * @see #getApplicationBundleNameNoExt()
     */
    public String getIpaFileNameNoExt() {
        return getApplicationBundleNameNoExt();
    }

    /**
     * Provide name of ipa file.
     *
     * @return Name of ipa file.
     * @see #getApplicationBundleNameNoExt()
     */
    public String getIpaFileName() {
        final String IPA_FILE_EXTENSION = ".ipa";
        // With archive name "MyApp", this yields "MyApp.ipa". The ipa and bundle names both derive
        // from the same archive name.
        return getIpaFileNameNoExt() + IPA_FILE_EXTENSION;
    }

    /**
     * This will return the automatically add to iTunes from the system preferences.
     * @return The automatic add to the iTunes directory URL.
     * @throws DeployException Thrown an exception if the system property cannot be read.
     */
    public URL getAutomaticallyAddToItunesDirUrl() throws DeployException {
        String automaticallyAddToITunesDirectory = IosDeployUtil.getIosAutomaticallyAddToITunesPath();
        return URLFactory.newDirURL(automaticallyAddToITunesDirectory);
    }

    /**
     * Provide iOS-specific application info plist file URL.
     *
     * @return ios specific info plist file.
     */
    public URL getApplicationPlistFileUrl() {
        URL deploymentXcodeFolderUrl = getContainerTemplateDirUrl();
        return URLFactory.newURL(deploymentXcodeFolderUrl, APPLICATION_PLIST_FILE_NAME);
    }

    /**
     * This method reurns the URL for the default resource folder for the iOS platform.
     * @return iOS specific resources folder.
     */
    @Override
    public URL getApplicationDefaultResourceFolderURL() {
        URL resourcesFolderUrl = McAppUtils.getResourcesDir(getWorkspace());
        return URLFactory.newDirURL(resourcesFolderUrl, ADFMobileConstants.IOS_FOLDER);
    }

    /**
     * Provide iOS-specific application splash and icon resource images.
     *
     * @return ios specific resource image file.
     *
     */
    public URL getApplicationResourceImageUrl(String iosResourceImageFileName) {
        URL iosResourceFolderUrl = getApplicationDefaultResourceFolderURL();
        return URLFactory.newURL(iosResourceFolderUrl, iosResourceImageFileName);
    }

    /**
     * This method returns the URL to the prokect directory src folder where the XLIFF files are
     * located.
     * @return The URL of the src folder where the XLIFF resources are located.
     */
    public URL getProjectXliffBasePathUrl() {
        URL projectFileUrl = getProject().getURL();
        URL projectDirectoryUrl = URLFileSystem.getParent(projectFileUrl);
        return URLFactory.newDirURL(projectDirectoryUrl, "src");
    }

    /**
     * This method returns true if the template project exists.
     * @return True if the temporary xcode_project directory and the Frameworks directory exists.
     */
    @Override
    public boolean doesTemplateExist() {
        // Both the temporary Xcode folder and its Frameworks subfolder must exist. The folder
        // alone does not count as a template.
        return URLFileSystem.exists(getDeploymentXcodeFolderUrl()) &&
            URLFileSystem.exists(getDeploymentXcodeFrameworkFolderUrl());
    }

    /**
     * This method returns true if the target environment is to be built for a debug environment.
     * @return True if the target environment is a dev build.
     */
    @Override
    public boolean isDebugMode() {
        return _iosDeployOptions.getIsDebugMode();
    }

    public IosCvmFileUtils getIosCvmFileUtils() {
        return _iosCvmFileUtils;
    }

    /**
     * This method will copy the security related files to the local deployment folder.
     * If the files do not exist locally, this method will ignore the copy.
     * @throws IOException Thrown if an IOException occurs.
     */
    @Override
    public void copySecurityRelatedFiles() throws IOException {
        // Either source may be absent. That file is then skipped without error, and the
        // destination is {output}/temporary_xcode_project/lib/security.
        _copyFileIfExists(getCacertsFileUrl(), getDeploymentCacertsFileUrl());
        _copyFileIfExists(getJavaSecurityFileUrl(), getDeploymentJavaSecurityFileUrl());
    }


    /**
     * This method assumes the the zipFile URL exists and will append the new files found
     * in the contentBasePath. The files added to the zip file will have the relative path based
     * on the contentBasePath URL. In otherwards, filename.ext will be added to <rootzip>/* .
     * If you want to create the www files in the zip file, then the newFileBasePathURL should point
     * to the www folder in the deployment area.
     * <p>
     * @param zipFileURL The existing zip file to update.
     * @param newFilesBasePathURL The directory whose content is added to the zip file.
     * @param logger The logger for the zip tool results.
     * @throws DeployException Thrown if the zip tool fails.
     * @throws IllegalArgumentException Thrown if an argument is null or invalid.
     */
    @Override
    public void addFilesToExistingZip(URL zipFileURL,
                                      URL newFilesBasePathURL,
                                      Logger logger) throws  DeployException,
                                                             IllegalArgumentException {
        // Preconditions: every argument is non-null, the base URL is a directory path, and the zip
        // already exists as a file. Any violation throws an IllegalArgumentException with no
        // message.
        if (null == zipFileURL || null == newFilesBasePathURL || null == logger ||
            !(URLFileSystem.isDirectoryPath(newFilesBasePathURL)) || !(URLFileSystem.exists(zipFileURL)) ||
            URLFileSystem.isDirectoryPath(zipFileURL)) {
            throw new IllegalArgumentException();
        }
        final String ZIP_TOOL_NAME = "zip";
        final String ZIP_TOOL_ARG_UPDATE_RECURSIVE = "-ur";
        final String ZIP_TOOL_ARG_THIS_DIR = "./";
        try {
            // For a file URL, getFile() gives an absolute path. That keeps the zip target
            // independent of the working directory that the tool runs in below.
            String zipFileName = zipFileURL.getFile();

            // zip -ur <zipfilename> ./
            List<String> cmdList = new ArrayList<String>();
            cmdList.add(ZIP_TOOL_NAME);
            // "-u" adds new files and replaces changed entries, and "-r" descends into
            // subdirectories. Entries already in the zip that have no file on disk are left in
            // place.
            cmdList.add(ZIP_TOOL_ARG_UPDATE_RECURSIVE);
            cmdList.add(zipFileName);
            // "./" is taken relative to baseDirectory, so entry names are relative to
            // newFilesBasePathURL. For example, with the base at .../www, the file www/js/a.js is
            // stored as js/a.js.
            cmdList.add(ZIP_TOOL_ARG_THIS_DIR);

            // Execute the cmdList command from the newFilesBasePathURL directory
            File baseDirectory = new File(newFilesBasePathURL.getFile());
            ExecResults execResults = ExecWrapper.runTool(cmdList, null, baseDirectory);
            ExecResultsLogger execResultsLogger = new ExecResultsLogger(logger, execResults, null, null);
            // write the tool results to the log
            execResultsLogger.logExecResults(Level.FINEST);
            // A nonzero exit becomes a DeployException that carries the tool's own output text.
            if (!execResults.returnCodeOK()) {
                String errMsg =
                    MobileResourceUtils.getMsg("ADF-MBL-02002", ZIP_TOOL_NAME, execResults.getMessageContentAsString());
                throw new DeployException(errMsg);
            }
        } catch (Exception e) {
            DeployException de = null;
            if (!(e instanceof DeployException)) {
                de =
                        new DeployException(MobileResourceUtils.getMsg("ADF-MBL-02002", ZIP_TOOL_NAME,
                                                                       e.getMessage()));
            } else {
                de = (DeployException)e;
            }
            throw de;
        }
    }

    /**
     * Return application bundle folder name without extension.
     *
     * @return Name of ipa file name without extension.
     */
    public final String getApplicationBundleNameNoExt() {
        // This is the archive name from the deployment options, used unchanged as the base for the
        // .app, .ipa and .xcarchive names.
        return _iosDeployOptions.getApplicationArchiveName();
    }


    @Override
    public URL getDeploymentMafPropertiesFileUrl() {
        URL destinationFolderUrl = getDeploymentXcodeLibFolderUrl();
        URL fileUrl = FileUtils.newFileUrl(destinationFolderUrl, "maf.properties");
        return fileUrl;
    }

    @Override
    public URL getDeploymentLoggingPropertiesFileUrl() {
        URL destinationFolderUrl = getDeploymentXcodeLibFolderUrl();
        URL fileUrl = FileUtils.newFileUrl(destinationFolderUrl, "logging.properties");
        return fileUrl;
    }

    /**
     * Return iOS application bundle name.
     *
     * @return iOS application bundle name
     */
    public final String getApplicationBundleName() {
        // With archive name "MyApp", this yields "MyApp.app".
        return getApplicationBundleNameNoExt() + IOS_APPLICATION_BUNDLE_EXTENSION;
    }

    @Override
    public boolean isTestAutomationEnabled() {
        McIosFrameworkProfile iosProfile = getMcIosFrameworkProfile();
        return iosProfile.getDeploymentOptions().getTestAutomationFlag();
    }

    @Override
    public String getConfiguredAutomatedTestPluginId() {
        McIosFrameworkProfile iosProfile = getMcIosFrameworkProfile();
        return iosProfile.getDeploymentOptions().getTestAutomationPluginId();
    }

    @Override
    public boolean isApplicationTransportSecuritySupported() {
        return true;
    }

    @Override
    public boolean getDisableApplicationTransportSecurity() {
        McIosFrameworkProfile iosProfile = getMcIosFrameworkProfile();
        DeploymentOptions deploymentOptions = iosProfile.getDeploymentOptions();
        return deploymentOptions.getDisableAppTransportSecurityFlag();
    }

    /**
     * The target is {output}/temporary_xcode_project/lib, the same folder that holds
     * maf.properties, logging.properties and security.
     */
    final class IosCvmFileUtils {
        public URL getTargetUrl() {
            return getDeploymentXcodeLibFolderUrl();
        }
    }

    /**
     * This class holds Oracle predefined application image folders
     */
    public final class DeployedImageFolders {
        /**
         * Must equal _CONTAINER_TEMPLATE_FOLDER_NAME in the outer class. Otherwise the image
         * folders would sit outside the directory returned by getContainerTemplateDirUrl().
         */
        private static final String ORACLE_ADFMC_CONTAINER_TEMPLATE_DIRECTORY_NAME =
            "Oracle_ADFmc_Container_Template";
        private static final String _IMAGES_XCASSETS_DIRECTORY_NAME = "Images.xcassets";
        private static final String _APP_ICON_SET_DIRECTORY_NAME = "AppIcon.appiconset";
        private static final String _LAUNCH_IMAGE_DIRECTORY_NAME = "LaunchImage.launchimage";

        public URL getDeployedAppIconFolderUrl() {
            URL imageRootFolderUrl = _getImagesXcAssetsFolderUrl();
            return URLFactory.newDirURL(imageRootFolderUrl, _APP_ICON_SET_DIRECTORY_NAME);
        }

        public URL getDeployedLaunchImagesFolderUrl() {
            URL imageRootFolderUrl = _getImagesXcAssetsFolderUrl();
            return URLFactory.newDirURL(imageRootFolderUrl, _LAUNCH_IMAGE_DIRECTORY_NAME);
        }

        private URL _getImagesXcAssetsFolderUrl() {
            URL deploymentXcodeFolderUrl = getDeploymentXcodeFolderUrl();
            URL intermediateFolderUrl =
                URLFactory.newDirURL(deploymentXcodeFolderUrl, ORACLE_ADFMC_CONTAINER_TEMPLATE_DIRECTORY_NAME);
            return URLFactory.newDirURL(intermediateFolderUrl, _IMAGES_XCASSETS_DIRECTORY_NAME);
        }
    }

    /**
     * Return path to deployment security folder.
     * In general the URL has following attributes:
     * {deployment folder URL}/temporary_xcode_project/lib/security.
     * <p>
     * @return URL to deployment security folder.
     */
    private URL _getDeploymentSecurityFolderUrl() {
        URL tempXcodeFolderUrl = getDeploymentXcodeFolderUrl();
        URL libDirectory = URLFactory.newDirURL(tempXcodeFolderUrl, XCODE_TEMPLATE_LIB_FOLDER_NAME);
        return URLFactory.newDirURL(libDirectory, "security");
    }

    /**
     * A missing source is a silent no-op. Only an actual copy failure raises the IOException.
     */
    private void _copyFileIfExists(URL source, URL destination) throws IOException {
        if (URLFileSystem.exists(source)) {
            URLFileSystem.copy(source, destination);
        }
    }

    private void _maybeRestoreTemplateDirectory(URL templateFileUrl,
                                                URL extensionContainerProjectFileUrl) throws DeployException {
        if (!URLFileSystem.exists(templateFileUrl)) {
            restoreTemplateFile(templateFileUrl, extensionContainerProjectFileUrl);
        }
    }
}
