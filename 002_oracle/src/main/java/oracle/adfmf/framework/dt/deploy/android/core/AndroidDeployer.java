package oracle.adfmf.framework.dt.deploy.android.core;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.PreferenceUtils;
import oracle.adfmf.common.util.io.files.AllowAnyFile;
import oracle.adfmf.common.util.io.files.FilteredFolderFileCopier;
import oracle.adfmf.common.util.io.files.FolderFileCopier;
import oracle.adfmf.common.util.xsltransformer.XMLTransformer;
import oracle.adfmf.common.util.xsltransformer.XSLParameter;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbDevicesCache;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbWrapper;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidTemplateFilter;
import oracle.adfmf.framework.dt.deploy.android.deployers.CordovaPluginFolderFilter;
import oracle.adfmf.framework.dt.deploy.android.deployers.plugins.AndroidProjectOutputHelper;
import oracle.adfmf.framework.dt.deploy.android.file.modifiers.appRestrictionsXml.RestrictionsXmlUtils;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidImageUtil;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.util.FormatStringList;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.VersionNumber;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.NodeList;

/**
 * Has commands to execute Android tools in regards to the packaging and
 * deployment of an application.
 *
 * AdbWrapper is the class responsible for the Android Debug Bridge (adb) executable usage.
 * */

public class AndroidDeployer {
    /**
     * The XSL parameter names must match the parameter names declared in the stylesheet, or the
     * values are not received.
     */
    private static final String _XSL_PARAM_TARGET_DIR_PATH =
        "XSL_PARAM_targetDirectoryPath";

    private static final String _XSL_PARAM_APPLICATION_PACKAGE =
        "XSL_PARAM_applicationPackage";

    private static final String _XSL_PARAM_FEATURE_ARCHIVE_URL_NODE_SET =
        "XSL_PARAM_FeatureArchiveUrlNodeSet";

    private static final String _XSL_PARAM_FEATURE_XML_RELATIVE_PATH_IN_FAR =
        "XSL_PARAM_FeatureXmlRelativePathInFAR";
        
    private static final String _XSL_PARAM_APPLICATION_XLIFF_BASE_PATH =
        "XSL_PARAM_applicationXliffBasePath";
    
    /**
     * replaceAll takes a regex, so the period must be escaped. An unescaped "." would turn every
     * character of the package name into a slash.
     */
    private static final String _PERIOD_REGEX = "\\.";

    private static final String _FAR_URL_XML_ELEMENT_NAME = "FAR_URL";

    /**
     * 'screenSize' is added to configChanges from API level 13.
     */

    private static final String _APP_CONFIG_CHANGES_DEFAULT_VALUE =
                                        "mcc|mnc|locale|touchscreen|keyboard|keyboardHidden|navigation|screenLayout|fontScale|uiMode|orientation";
    /**
     * Ends with a pipe because it is only ever prepended to the default value.
     */
    private static final String _APP_CONFIG_SCREEN_SIZE_VALUE =
                                        "screenSize|";

    /**
     * The Android resource java file as generated through aapt.
     */

    private static final String _R_JAVA_SOURCE_FILE_NAME =
                                            "R.java";

    /**
     * The package name used for deployment for the Oracle infrastructure resources.
     */
    private static final String _ORACLE_IDM_MOBILE_PACKAGE_NAME = "oracle.idm.mobile";


    /**
     * UTF-8 is used both as the javac fallback encoding and for writing the app restrictions XML.
     */
    private static final String _ANDROID_DEFAULT_CHARACTER_ENCODING =
                                            "UTF-8";

    /**
     * Fallback javac source and target level, used when the options hold their default marker.
     */
    private static final String _ANDROID_DEFAULT_VERSION_COMPATIBILITY =
                                            "1.6";

    /**
     * Uninstalls the package from the device if present, then installs
     * the application.
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Failure to Uninstall and install the application to the device.
     */
    public static void deployToDevice(AndroidFileUtils af,
                                      AndroidOptions androidOptions,
                                      Logger logger) throws DeployException
    {
        String applicationPackageName =
              af.getApplicationPackageName(androidOptions);
        // An installed copy is uninstalled before the install, so the device never keeps the old
        // package alongside the new APK.
        if (AdbWrapper.isApplicationInstalled(DeployTarget.DEVICE,
                                              applicationPackageName,
                                              androidOptions,
                                              logger))
        {
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-21519"));

            AdbWrapper.uninstallFromAndroidDevice(applicationPackageName,
                                                  androidOptions,
                                                  logger);
        }

        logger.info(MobileResourceUtils.getMsg("ADF-MBL-20005"));

        // The APK path is the same one zipAlignApplication renames the aligned file to.
        AdbWrapper.installToDevice(URLFileSystem.getPlatformPathName(af.getAndroidApplicationURL()),
                                   androidOptions,
                                   logger);

        logger.info(MobileResourceUtils.getMsg("ADF-MBL-20006"));
    }

    /**
     * Uninstalls the package from the emulator if present, then installs
     * the application.
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Failure to uninstall and install the application to the emulator
     */
    public static void deployToEmulator(AndroidFileUtils af,
                                        AndroidOptions androidOptions,
                                        Logger logger) throws DeployException
    {
        String applicationPackageName =
            af.getApplicationPackageName(androidOptions);
        // Same uninstall-then-install order as deployToDevice, but aimed at the emulator target.
        if (AdbWrapper.isApplicationInstalled(DeployTarget.EMULATOR,
                                              applicationPackageName,
                                              androidOptions,
                                              logger))
        {
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-21519"));

            AdbWrapper.uninstallFromAndroidEmulator(af.getApplicationPackageName(androidOptions),
                                                    androidOptions,
                                                    logger);
        }

        logger.info(MobileResourceUtils.getMsg("ADF-MBL-20007"));

        AdbWrapper.installToEmulator(URLFileSystem.getPlatformPathName(af.getAndroidApplicationURL()),
                                     androidOptions,
                                     logger);

        logger.info(MobileResourceUtils.getMsg("ADF-MBL-20008"));
    }

    /**
     * Copies the Android template to the template directory,
     * this will only be done if the template directory doesn't already exist.
     * If the directory already exists then this is a no-op
     *
     * @param af Used to obtain application specific information.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to copy the Android template to the target location.
     */
    public static void copyAndroidTemplate(AndroidFileUtils af,
                                           Logger logger) throws DeployException
    {
        // Once the template directory exists it is never copied again, so changes to the framework
        // source are not picked up by later deployments.
        if (af.doesTemplateExist())
        {
            return;
        }

        try
        {
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-20019"));

            URL androidFrameworkSourceURL =
                af.getAndroidFrameworkURL();
            URL androidFrameworkOutputURL =
                af.getAndroidFrameworkOutputURL();
            FilteredFolderFileCopier fileCopier =
                new FilteredFolderFileCopier(new AndroidTemplateFilter(),
                                            new AllowAnyFile());
            fileCopier.copyFolderContent(androidFrameworkSourceURL,
                                        androidFrameworkOutputURL);
   
           //copy your files to the outputURL/assets
           URL assetsSourceUrl = AndroidFileUtils.getJavaResAssetsUrl(androidFrameworkSourceURL);     
           URL assetsDestinationUrl = af.getApplicationAssetsOutputURL(); 
           
           // The Java resource assets from the framework source go straight to the application
           // assets output, after the filtered template copy.
           FileUtils.copyDirectory(assetsSourceUrl, assetsDestinationUrl);
           
            
        }
        catch (IOException ioe)
        {
            // Any I/O failure during either copy stops the deploy; files already copied are left
            // in place.
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00047", ioe.getMessage()));
        }
    }

    /**
     * Copies the project custom images to the template folder.
     *
     * @param af Used to obtain application specific information.
     * @param imageOptions The custom image options part of the deploy editor.
     * @param logger The deployment log.
     *
     * @throw DeployException Failure to copy application images.
     */
    public static void copyCustomImages(AndroidFileUtils af,
                                        ImageOptions imageOptions,
                                        Logger logger) throws DeployException
    {
        AndroidImageUtil.copyApplicationImages(imageOptions,
                                               af,
                                               logger);
    }

    /**
     * Copies the framework Java resources to the application Java resource directory
     * when no jvmlibs zip is present, then renames the cvmlibs directory to cvmlib.
     *
     * @param af
     * @param logger
     */
    public static void copyFrameworkJavaResources(AndroidFileUtils af,
                                                Logger logger) throws DeployException
    {
        try
        {
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-21501"));

            URL deploymentFrameworkJavaResourceUrl =
                af.getFrameworkJavaResourcesOutputURL();
            URL applicationJavaResourceOutputUrl =
                af.getApplicationJavaResourceURL();
            URL jvmlibsZipUrl = af.getjvmlibsZipURL();

            // Framework Java resources are copied only when they exist and no jvmlibs zip exists.
            // If the zip is present this copy is skipped.
            if (URLFileSystem.exists(deploymentFrameworkJavaResourceUrl) && !URLFileSystem.exists(jvmlibsZipUrl))
            {
                FileUtils.copyDirectoryContent(deploymentFrameworkJavaResourceUrl,
                                               applicationJavaResourceOutputUrl);
            }

            // Replace any existing cvmlib directory with the cvmlibs directory.
            URL appCvmLibsUrl = af.getApplicationCvmLibsURL();

            if (URLFileSystem.exists(appCvmLibsUrl))
            {
                URL appCvmLibUrl = af.getApplicationCvmLibURL();

                if (URLFileSystem.exists(appCvmLibUrl))
                {
                    // An existing cvmlib directory is removed first so the rename below has a free
                    // target.
                    FileUtils.deleteDirectory(appCvmLibUrl);
                }

                // After this step only cvmlib exists; the cvmlibs directory name is gone.
                URLFileSystem.renameTo(appCvmLibsUrl, appCvmLibUrl);
            }
        }
        catch (IOException ioe)
        {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00048"), ioe.getMessage());
        }
    }

    /**
     * Copies the framework resources to the application resource directory
     * if the application resource config XML does not exist yet.
     *
     * @param af
     * @param logger
     * @throw DeployException Failure to copy the framework resources to the application.
     *
     */
    public static void copyFrameworkResources(AndroidFileUtils af,
                                              Logger logger) throws DeployException
    {
        try
        {
            // The framework resources are copied only while the resource config XML is absent, so
            // the copy happens once and a present config XML blocks it.
            if (!URLFileSystem.exists(af.getApplicationResourceConfigXmlUrl()))
            {
                logger.info(MobileResourceUtils.getMsg("ADF-MBL-21500"));

                URL frameworkResOutputUrl =
                    af.getFrameworkResourceOutputURL();
                FileUtils.copyDirectoryContent(frameworkResOutputUrl,
                                               af.getApplicationResourceOutputURL());
            }
        }
        catch (IOException ioe)
        {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00049"), ioe.getMessage());
        }

    }

    public static void createOrDeleteAppRestrictionsXml(AndroidFileUtils af,
                                                Logger logger) throws DeployException
    {

        String fileContents =
            RestrictionsXmlUtils.getAppRestrictionXmlContents(af.getWorkspace());
        try
        {
            // Whitespace-only contents count as empty, so the restrictions file is deleted rather
            // than written.
            if (!fileContents.trim().isEmpty())
            {
                logger.info(MobileResourceUtils.getMsg("ADF-MBL-21524"));
                // Written in UTF-8, the same encoding constant used for javac.
                FileUtils.writeStringToFile(fileContents, af.getAppRestrictionsXmlUrl(), _ANDROID_DEFAULT_CHARACTER_ENCODING);
            }
            else
            {
                FileUtils.deleteFile(af.getAppRestrictionsXmlUrl());
            }
        }
        catch (IOException e)
        {
            throw new DeployException(e);
        }
    }

    /**
     * Creates the deployment directories if there is no template.
     * Deletes the debug keystore in debug mode.
     * Cleans the assets directory.
     * Deletes the config JSON file.
     * Cleans the R.java and R.class files.
     * Removes the assets zip file.
     * Copies the Cordova folder from the template.
     *
     * @param af Used to obtain application specific information.
     * @param logger The deployment log.
     * @throw DeployException Failure to prepare for Android packaging.
     */
    public static void preparePackaging(AndroidFileUtils af,
                                        AndroidOptions androidOptions,
                                        Logger    logger) throws DeployException
    {
        try
        {
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-21508"));

            /** If there is no template directory for Android, then create 
                a default empty Android structure. */

            if (!af.doesTemplateExist())
            {
                // Ensure all the necessary Android directories exist.
                FileUtils.createDirectory(af.getOutputDirectoryURL());
                FileUtils.createDirectory(af.getJavaSourceURL());
                FileUtils.createDirectory(af.getAndroidRClassFileUrl());
                FileUtils.createDirectory(af.getApplicationResourceOutputURL());
                FileUtils.createDirectory(af.getApplicationAssetsOutputURL());
                FileUtils.createDirectory(af.getApplicationJavaResourceURL());
            }
            
            // clean up debug.keystore
            if (androidOptions.getIsDebugMode()) {
                URL debugKeystoreFileUrl = af.getDebugKeyStoreFileURL();
                FileUtils.deleteFile(debugKeystoreFileUrl);
            }
            // Clean up the assets directory.
            URL deployAssetsDirUrl =
                af.getAssetsOutputURL(af.getOutputDirectoryURL());
            // The assets directory is emptied on every packaging run, even when the template was
            // just created.
            DeployFileUtils.cleanDirectory(deployAssetsDirUrl);

            // Delete the config JSON file.
            URL configJsonUrl = af.getConfigJsonUrl();
            FileUtils.deleteFile(configJsonUrl);

            // Delete old the generated R.java and R.class files.
            _cleanupRJavaAndClassFiles(af,
                                       androidOptions);

            // Delete the generated zip file.
            URL assetsZipUrl =
                af.getApplicationAssetsZipURL();
            FileUtils.deleteFile(assetsZipUrl);
            
            // Runs last, after the cleanups, so the Cordova content copied from the template is
            // not removed by them.
            _copyCordovaFolderFromTemplate(af);
        }
        catch (Exception e)
        {
            // Every exception, checked or not, is wrapped into a DeployException.
            throw new DeployException(e);
        }
    }

    /**
     * Transforms the Android preference and MAF application XML files
     * into Android format. The files are used later 
     * when Android package managers create the application.
     * A list of XSL parameters is passed to the transformation (XSL) file. 
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to transform Android XML files.
     */
    public static void transformAdfmfXmlFiles(AndroidFileUtils af,
                                              AndroidOptions androidOptions,
                                              Logger    logger) throws DeployException
    {
        try
        {
            logger.info(MobileResourceUtils.getMsg("ADF-MBL-21505"));

            // Create the parameter list that is used to generate strings.xml and others.
            List<XSLParameter> xslParamList =
                _createXslParameterList(af,
                                        androidOptions,
                                        logger);

            // Run the XSL transformation.
            XMLTransformer.transformXml(af.getAndroidPreferenceXslURL(),
                                        af.getDeploymentMafApplicationXmlFileUrl(),
                                        xslParamList,
                                        logger);
        }
        catch (Exception e)
        {
            throw new DeployException(e);
        }
    }

    /**
     * Zip-align step for release mode application.
     * The unaligned apk is replaced by the zip-aligned one.
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to zip-align the Android application.
     */
    public static void zipAlignApplication(AndroidFileUtils af,
                                           AndroidOptions androidOptions,
                                           Logger    logger) throws DeployException
    {
        // Zip-align only runs for release builds; in debug mode the APK from aapt is left as is.
        if (androidOptions.getIsDebugMode())
        {
            return;
        }

        ZipAlignOptions zipOptions =
            new ZipAlignOptions();
        zipOptions.setAlignmentValue(androidOptions.getZipAlignment());
        zipOptions.setVerboseMode(androidOptions.getIsVerboseMode());

        URL unalignedApkUrl =
            af.getAndroidApplicationURL();
        zipOptions.setPathToUnalignedApplication(URLFileSystem.getPlatformPathName(unalignedApkUrl));

        URL alignedApkUrl =
            af.getAndroidAlignedApplicationURL();
        zipOptions.setPathToAlignedApplication(URLFileSystem.getPlatformPathName(alignedApkUrl));
        zipOptions.setAlignmentValue(androidOptions.getZipAlignment());

        AndroidPackager.zipAlignApkFile(zipOptions,
                                        logger);

        /** We are replacing the original application (unaligned) 
         *  with the zip-aligned one. The DeployException is thrown if the process fails. */

        if (!URLFileSystem.exists(unalignedApkUrl) ||
            !URLFileSystem.exists(alignedApkUrl))
        {
            String errMsg =
                MobileResourceUtils.getMsg("ADF-MBL-01613",
                                           URLFileSystem.getPlatformPathName(unalignedApkUrl));
            throw new DeployException(errMsg);
        }

        URL applicationUrl;
        // Delete the original APK application before renaming.
        try
        {
            // The unaligned APK is deleted before the rename so the aligned file can take its
            // name. If the rename then fails, no file is left under the application name.
            FileUtils.deleteFile(unalignedApkUrl);
            applicationUrl = unalignedApkUrl;
        }
        catch (IOException e)
        {
            String errMsg =
                MobileResourceUtils.getMsg("ADF-MBL-01614",
                                           URLFileSystem.getPlatformPathName(unalignedApkUrl));
            throw new DeployException(errMsg, e);
        }

        // Ensure that the zip-aligned application has the same name.
        try
        {
            // The aligned APK takes the original APK name, so later steps such as install keep
            // using getAndroidApplicationURL.
            URLFileSystem.renameEx(alignedApkUrl, applicationUrl);
        }
        catch (IOException e)
        {
            String errMsg =
                MobileResourceUtils.getMsg("ADF-MBL-01613",
                                           URLFileSystem.getPlatformPathName(applicationUrl));
            throw new DeployException(errMsg, e);
        }
    }

    /**
     * Executes the Android Asset Packaging Tool (aapt) to create the application.
     * The final application can be created with zip-align operation, see zipAlignApplication.
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to create an Android application.
     */
    public static void createAndroidApplication(AndroidFileUtils af,
                                                AndroidOptions androidOptions,
                                                Logger    logger) throws DeployException
    {
        AaptOptions aaptOptions = new AaptOptions();

        Workspace wsp = af.getWorkspace();

        aaptOptions.setDebugMode(androidOptions.getIsDebugMode());
        aaptOptions.setVerboseMode(androidOptions.getIsVerboseMode());

        // Configure the Aapt AndroidManifest file input argument.
        URL androidManifestXmlUrl =
            af.getAndroidManifestXmlURL();
        String manifestXmlPath =
            URLFileSystem.getPlatformPathName(androidManifestXmlUrl);
        aaptOptions.setPathToAndroidManifestXml(manifestXmlPath);

        // The Aapt command always generates the same Resource Constants file (R.java).
        URL javaSrcURL =
            af.getJavaSourceURL();
        String javaSrcPath =
            URLFileSystem.getPlatformPathName(javaSrcURL);
        // The path is the Java source root; aapt writes the R.java files under the package folders
        // inside it.
        aaptOptions.setPathToResourceConstantsGeneratedFile(javaSrcPath);

        // Configure the output APK archive file.
        URL androidAppUrl =
            af.getAndroidApplicationURL();
        String androidAppPath =
            URLFileSystem.getPlatformPathName(androidAppUrl);
        aaptOptions.setPathToOutputApkArchiveFile(androidAppPath);

        // Configure the Aapt command input version code and SDK versions.
        aaptOptions.setVersionCode(androidOptions.getVersionCode());
        aaptOptions.setMinSdkVersion(androidOptions.getMinimumSdkVersion());
        aaptOptions.setTargetSdkVersion(androidOptions.getTargetSdkVersion());

        /** Configure the Aapt command input version name too, if not configured from the GUI then the 
            application XML has obligatory version name. */

        String versionName =
            androidOptions.getVersionName();
        // A null or empty version name from the options falls back to the version name in the MAF
        // application XML.
        if (!ModelUtil.hasLength(versionName))
        {
            // Get the default version name from the MAF application XML file.
            versionName =
                AndroidDeployUtil.getVersionNameFromAdfmfApplicationXml(wsp);
        }
        aaptOptions.setVersionName(versionName);

        URL appJavaResUrl =
            af.getApplicationJavaResourceURL();
        String appJavaResPath =
            URLFileSystem.getPlatformPathName(appJavaResUrl);
        List<String> rawFileDirList = new ArrayList<String> ();
        rawFileDirList.add(appJavaResPath);
        // The application Java resource directory goes to aapt as the only raw file directory.
        aaptOptions.setRawFileDirPathList(rawFileDirList);

        URL appResOutputUrl =
            af.getApplicationResourceOutputURL();
        String appResOutputPath =
            URLFileSystem.getPlatformPathName(appResOutputUrl);

        List<String> resourceDirList = new ArrayList<String> ();

        resourceDirList.add(appResOutputPath);
        aaptOptions.setPathToResourceDirPathList(resourceDirList);

        // Set the Android input JAR.
        List<String> jarsToIncludeList = new ArrayList<String> ();

        // The Android platform JAR is the only JAR handed to aapt.
        jarsToIncludeList.add(URLFileSystem.getPlatformPathName(af.getAndroidPlatformJarURL()));
        aaptOptions.setJarsToIncludeList(jarsToIncludeList);

        /**
         * The standard list of packages that should be processed by the Android Resource Processor (aapt)
         * 
         */

        aaptOptions.setExtraPackagesList(_getExtraPackages(af.getOutputDirectoryURL()));
        // The application package joins the shared static list only when FINEST logging is
        // enabled. It then stays there for every later call in this JVM, including
        // compileAndroidJavaFiles.
        if (logger.isLoggable(Level.FINEST))
        {
            // Include the application package in the listed packages.
            String appPackageName = af.getApplicationPackageName(androidOptions);
            if (!_defaultExtraPackagesList.contains(appPackageName))
            {
                _defaultExtraPackagesList.add(af.getApplicationPackageName(androidOptions));
            }
            FormatStringList formatter =
                FormatStringList.getInstance(_defaultExtraPackagesList);
            String extraPackagesInMultilineFormat =
                formatter.toStringsOnIndentedNewlines();
            logger.finest("Deployment will create an Android resource R.java file for the following packages: " +
                          extraPackagesInMultilineFormat);
        }
        // aapt must run before compileAndroidJavaFiles, which compiles the R.java files it
        // generates.
        AndroidPackager.createApk(aaptOptions,
                                  logger);
    }

    /**
     * Adds the maf.properties and logging.properties files, if present,
     * and the Dalvik byte code file to the application.
     *
     * @param af Used to obtain application specific information.
     * @param androidProfile The Android profile, e.g. Android options, deployment archive file name, etc.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to update the Android APK file.
     */
    public static void updateAndroidApplication(AndroidFileUtils af,
                                                AndroidProfile androidProfile,
                                                Logger    logger) throws DeployException
    {
        URL mafPropertiesURL =
            URLFactory.newDirURL(af.getOutputDirectoryURL(), "maf.properties");
        URL logPropertiesURL =
            URLFactory.newDirURL(af.getOutputDirectoryURL(), "logging.properties");

        JarOptions jarOptions = new JarOptions();

        AndroidOptions androidOptions =
            androidProfile.getAndroidOptions();
        jarOptions.setDebugMode(androidOptions.getIsDebugMode());
        jarOptions.setVerboseMode(androidOptions.getIsVerboseMode());
        jarOptions.setArchiveFile(af.getAndroidApplicationURL());
        jarOptions.setJdkBinFolderURL(af.getJdkBinUrl());

        List<String> dirOrFileList = new ArrayList<String> ();

        URL outputUrl =
            af.getOutputDirectoryURL();
        String outputPath =
            URLFileSystem.getPlatformPathName(outputUrl);

        // maf.properties and logging.properties are optional and only added when present in the
        // output directory.
        if (URLFileSystem.exists(mafPropertiesURL))
        {
            dirOrFileList.add("maf.properties");
        }

        if (URLFileSystem.exists(logPropertiesURL))
        {
            dirOrFileList.add("logging.properties");
        }

        logger.info(MobileResourceUtils.getMsg("ADF-MBL-20009"));

        // The dex file must exist before the APK update, so createAndroidDexFile has to run first.
        if (!URLFileSystem.exists(af.getAndroidDalvikByteCodeURL()))
        {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00046"));
        }
        dirOrFileList.add(af.getDalvikFileName());

        Map<String, List<String>> includedDirMap =
            new HashMap<String, List<String>> ();
        // Entries in the list are names relative to the output directory, which is the map key.
        includedDirMap.put(outputPath,
                           dirOrFileList);
        jarOptions.setIncludeDirectoryMap(includedDirMap);

        // Execute the JAR update command.
        AndroidPackager.updateApk(jarOptions,
                                  logger);
    }

    /**
     * Converts the compiled classes and JARs to Dalvik format.
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to create an Android dex file.
     */
    public static void createAndroidDexFile(AndroidFileUtils af,
                                            AndroidOptions androidOptions,
                                            Logger    logger) throws DeployException
    {
        DexOptions androidDexOptions =
            new DexOptions();
        androidDexOptions.setDebugMode(androidOptions.getIsDebugMode());
        androidDexOptions.setVerboseMode(androidOptions.getIsVerboseMode());

        try
        {
            Set<String> jarPaths =
                _getJarFilesForDexAndCompiler(af);

            // The set gives no ordering, so the order of JARs passed to dex is not fixed.
            androidDexOptions.setClassJarPathList(new ArrayList<String> (jarPaths));
        }
        catch (IOException e)
        {
            throw new DeployException(e);
        }

        // Write the Dalvik classes to the classes.dex file.
        URL dalvikByteCodeUrl =
            af.getAndroidDalvikByteCodeURL();
        String dalvikByteCodePath =
            URLFileSystem.getPlatformPathName(dalvikByteCodeUrl);
        androidDexOptions.setDexOutputFileName(dalvikByteCodePath);

        // Generate the input argument for the compiled classes output folder.
        URL rClassFileUrl =
            af.getAndroidRClassFileUrl();
        String rClassFilePath =
            URLFileSystem.getPlatformPathName(rClassFileUrl);
        // The compiled R classes and plugin classes from compileAndroidJavaFiles are read from
        // this folder.
        androidDexOptions.setAndroidRClassFilesPath(rClassFilePath);

        // Create a Dalvik friendly file.
        AndroidPackager.createDexFromClasses(androidDexOptions,
                                             logger);
    }

    /**
     * Compiles the generated R.java resource classes and the plugin Java sources.
     * 
     * See createAndroidDexFile().
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to compile the Android java files.
     */
    public static void compileAndroidJavaFiles(AndroidFileUtils af,
                                               AndroidOptions androidOptions,
                                               Logger    logger) throws DeployException
    {
        JavacOptions javacOptions = new JavacOptions();

        javacOptions.setDebugMode(androidOptions.getIsDebugMode());

        // Generate the input argument for the compiled java file(s).

        String applicationPackageName =
            af.getApplicationPackageName(androidOptions);

        String appResJavaSrcPath =
            _getJavaSourcePathFromPackageName(af,
                                              _R_JAVA_SOURCE_FILE_NAME,
                                              applicationPackageName);
        List<String> javaFileList = new ArrayList<String> ();
        // The application package's R.java is always compiled, even when no extra package matches
        // it.
        javaFileList.add(appResJavaSrcPath);

        /**
         * Add in the extra packages (infra or otherwise) that should be compiled.
         */
        for (String currPackageName : _defaultExtraPackagesList)
        {
            String extraSrcResPath =
                _getJavaSourcePathFromPackageName(af,
                                                  _R_JAVA_SOURCE_FILE_NAME,
                                                  currPackageName);
            javaFileList.add(extraSrcResPath);
        }

        URL pluginUrl =
            af.getJavaSourceURL();
        // Every .java file under the Java source directory is collected recursively.
        javaFileList.addAll(_getPluginSourceFiles(pluginUrl));

        javacOptions.setFilesToCompile(javaFileList);

        // Determine the source level for compatibility from the pop-up preference, if any.
        String sourceJdkVersionCompatibility =
            androidOptions.getJavaJdkVersionCompatibility();
        // The options' default value is a marker; in that case source level "1.6" is used instead
        // of passing the marker on.
        if (sourceJdkVersionCompatibility.equals(JavacOptions.getDefaultVersionCompatibility()))
        {
            javacOptions.setSourceJdkVersionCompatibility(_ANDROID_DEFAULT_VERSION_COMPATIBILITY);
        }
        else
        {
            javacOptions.setSourceJdkVersionCompatibility(sourceJdkVersionCompatibility);
        }

        // Determine the class level (target) for compatibility from the pop-up preference, if any.
        String targetJdkVersionCompatibility =
            androidOptions.getClassJdkVersionCompatibility();
        // Same rule as the source level: the default marker becomes target level "1.6".
        if (targetJdkVersionCompatibility.equals(JavacOptions.getDefaultVersionCompatibility()))
        {
            javacOptions.setTargetJdkVersionCompatibility(_ANDROID_DEFAULT_VERSION_COMPATIBILITY);
        }
        else
        {
            javacOptions.setTargetJdkVersionCompatibility(targetJdkVersionCompatibility);
        }

        // Determine the encoding from the pop-up preference, if any.
        String characterEncoding =
            androidOptions.getCharacterEncoding();
        // The default encoding marker becomes UTF-8; any other configured encoding is passed to
        // javac as is.
        if (characterEncoding.equals(androidOptions.getDefaultCharacterEncoding()))
        {
            javacOptions.setEncoding(_ANDROID_DEFAULT_CHARACTER_ENCODING);
        }
        else
        {
            javacOptions.setEncoding(characterEncoding);
        }

        // Generate the input argument for the verbose option.
        javacOptions.setVerboseMode(androidOptions.getIsVerboseMode());

        // Generate the input argument for the compiled classes output folder.
        javacOptions.setClassFilesTargetURL(af.getAndroidRClassFileUrl());

        // Set the JDK bin location to the javac compiler.
        javacOptions.setJdkBinFolderURL(af.getJdkBinUrl());

        // Create the boot class path for the compiler.
        List<String> bootClasspath = new ArrayList<String> ();

        /**
         * The Java compiler needs the Android platform JAR to be able to resolve 
         * the Android classes.
         */
        URL platformJarUrl =
            af.getAndroidPlatformJarURL();
        String plaformJarPath =
            URLFileSystem.getPlatformPathName(platformJarUrl);
        // The platform JAR goes on the boot class path, ahead of the framework and plugin JARs.
        bootClasspath.add(plaformJarPath);

        try
        {
            // The compiler sees the same JAR set as the dex step, so classes compiled here resolve
            // the same way at dex time.
            Set<String> jarPaths =
                _getJarFilesForDexAndCompiler(af);

            //add all paths to the boot classpath list
            bootClasspath.addAll(jarPaths);
        }
        catch (IOException e)
        {
            throw new DeployException(e);
        }

        /**
         * For configured platforms up to and including android-21 the annotations JAR
         * is added to the boot class path, if present; otherwise a warning is logged.
         */
        if(_isAndroidPlatformLevelFifteenOrLess())
        {
            // The annotations JAR is only looked for when the configured platform is android-21 or
            // earlier.
            URL annotationsJarFileUrl = af.getAndroidAnnotationsJarUrl();
            
            if (URLFileSystem.exists(annotationsJarFileUrl)) {
                bootClasspath.add(URLFileSystem.getPlatformPathName(annotationsJarFileUrl));
            }
            else
            {
                // A missing annotations JAR only logs a warning; compilation still runs without
                // it.
                final String RES_ID = "ADF-MBL-11503";
                logger.warning(MobileResourceUtils.getMsg(RES_ID,
                                                          annotationsJarFileUrl.getPath()));
            }
        }
        javacOptions.setBootClasspath(bootClasspath);

        AndroidPackager.compileAndroidJavaFiles(javacOptions,
                                                logger);
    }

    public static AdbDevicesCache getAndroidDevicesStatus(AndroidOptions androidOptions,
                                                          Logger        logger) throws DeployException
    {
        return AdbWrapper.getAndroidDevicesStatus(androidOptions , logger);
    }

    public static List<String> getEmulatorCpuInfo(AndroidOptions androidOptions,
                                           Logger        logger) throws DeployException
    {
        return AdbWrapper.getEmulatorCpuInfo(androidOptions , logger);
    }

    public static List<String> getDeviceCpuInfo(AndroidOptions androidOptions,
                                                Logger        logger) throws DeployException
    {
        return AdbWrapper.getDeviceCpuInfo(androidOptions , logger);
    }

    public static String getAndroidManifestConfigChangesValue(int targetSdkVersion)
    {
        // Target levels below 13 keep the default configChanges value.
        final int API_LEVEL_13 = 13;
        String configChangesValue = _APP_CONFIG_CHANGES_DEFAULT_VALUE;

        /**
         * If the target SDK is API level 13 or greater then the 
         * AndroidManifest.xml 's android:configChanges
         * should include the 'screenSize' token.
         */
        if (API_LEVEL_13 <= targetSdkVersion)
        {
            // The screenSize token is put in front of the default list, which is why that constant
            // ends with a pipe. Example: targetSdkVersion 13 gives
            // "screenSize|mcc|mnc|…|orientation", and 12 gives the default list unchanged.
            configChangesValue = String.format("%s%s", _APP_CONFIG_SCREEN_SIZE_VALUE,
                                               _APP_CONFIG_CHANGES_DEFAULT_VALUE);
        }
        return configChangesValue;
    }

    /**
     * Creates the parameter list that is used in the XSL transformation
     * carried out in the transformAdfmfXmlFiles().
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @param logger The deployment log.
     * @throw DeployException Indicates a failure to create android strings and preference parameter list.
     */
    private static List<XSLParameter> _createXslParameterList(AndroidFileUtils af,
                                                          AndroidOptions androidOptions,
                                                          Logger    logger) throws DeployException
    {
        // Create the list of parameters to pass to the XSL file.
        List<XSLParameter> xslParamList =
            new ArrayList<XSLParameter> ();

        // Create the target directory path parameter and add to the parameter list.
        xslParamList.add(new XSLParameter("",
                                          _XSL_PARAM_TARGET_DIR_PATH,
                                          URLFileSystem.getPlatformPathName(af.getApplicationResourceOutputURL())));

        // Create the application package parameter and add to the parameter list.
        xslParamList.add(new XSLParameter("",
                                          _XSL_PARAM_APPLICATION_PACKAGE,
                                          af.getApplicationPackageName(androidOptions)));

        try
        {
            // Create the locale data elements parameter and add to the parameter list.
            XSLParameter xslLocalesParam =
                new AndroidXslLocaleData().getLocaleDataElementsParameter(af,
                                                                          logger);
            // Locale data is built inside the try so its failures are wrapped as DeployException
            // like the FAR list.
            xslParamList.add(xslLocalesParam);

            /**
             * The FAR extraction folder URLs are passed in as a parameter node list.
             *
             * */
            List<URL> farList =
                af.getFeatureFarExtractionFolderUrls();
            // Each FAR extraction folder becomes one FAR_URL element holding its external URL
            // form.
            NodeList farUrlNodeList = XSLParameter.createNodeList(_FAR_URL_XML_ELEMENT_NAME,
                                                                  farList,
                                                                  new XSLParameter.ListVisitor() {
                    @Override
                    public String getStringRepresentation(Object listElement)
                    {
                        // Only URL elements produce a value; anything else becomes an empty string
                        // in the node list.
                        if (listElement instanceof URL)
                        {
                            URL farUrl =
                                (URL)listElement;
                            return farUrl.toExternalForm();
                        }
                        else
                        {
                            return "";
                        }
                    }
                });

            // Add a parameter with the FAR URL array.
            xslParamList.add(new XSLParameter("",
                                              _XSL_PARAM_FEATURE_ARCHIVE_URL_NODE_SET,
                                              farUrlNodeList));
        }
        catch (Exception e)
        {
            throw new DeployException(e);
        }

        // Add the feature XML relative path within the expanded FAR archive.
        xslParamList.add(new XSLParameter("",
                                          _XSL_PARAM_FEATURE_XML_RELATIVE_PATH_IN_FAR,
                                          "META-INF/maf-feature.xml"));
                                          
        // Add the application base XLIFF path to the parameter list.
        URL applicationBaseXliffUrl = McAppUtils.getApplicationAdfMetaInfUrl(af.getWorkspace());
        // The XLIFF base path is passed as an external URL form, like the target directory path.
        xslParamList.add(new XSLParameter("",
                                          _XSL_PARAM_APPLICATION_XLIFF_BASE_PATH,
                                          applicationBaseXliffUrl.toExternalForm()));

        return xslParamList;
    }

    /**
     * Gets the path of a Java source file (such as R.java) within the
     * given package under the Java source directory.
     *
     * @param af Used to obtain application specific information.
     * @param javaFileName The file to find within the package.
     * @param packageName The package to look in for the java resource file.
     *
     * @return The platform path of the Java source file.
     */
    private static String _getJavaSourcePathFromPackageName(AndroidFileUtils af,
                                                            String javaFileName,
                                                            String packageName)
    {
        // Get the Android Java code output directory src subfolder path.
        String androidJavaSourcePath =
            URLFileSystem.getPlatformPathName(af.getJavaSourceURL());

        // Build the path from the application package name.
        String pathFromPackageName =
            packageName.replaceAll(_PERIOD_REGEX, "/");

        // Build the complete R.java path from the gathered components.
        StringBuilder pathStringBuilder =
            new StringBuilder();
        pathStringBuilder.append(androidJavaSourcePath);
        // Example: source dir "/out/src", package "a.b.c" and file "R.java" give
        // "/out/src/a/b/c/R.java". The package is not checked, so an empty package name yields a
        // double slash.
        pathStringBuilder.append("/");
        pathStringBuilder.append(pathFromPackageName);
        pathStringBuilder.append("/");
        pathStringBuilder.append(javaFileName);

        // Get the platform path.
        URL resourcePathUrl =
            URLFactory.newFileURL(pathStringBuilder.toString());
        // The string is passed through a file URL so the returned path uses the platform's own
        // form.
        return URLFileSystem.getPlatformPathName(resourcePathUrl);
    }

    /**
     * Removes the expired build R.java and R.class files present in the project.
     *
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @throw IOException Problem while trying to delete the R.java and R.class files.
     */
    private static void _cleanupRJavaAndClassFiles(AndroidFileUtils af,
                                                   AndroidOptions androidOptions) throws IOException
    {
        _cleanupRJavaFiles(af,
                           androidOptions);
        
        // delete R.Class files
        URL deployRClassDirUrl = af.getAndroidRClassFileUrl();
        // After the R.java files, the whole R class output directory is emptied, not only the
        // R.class files.
        DeployFileUtils.cleanDirectory(deployRClassDirUrl);
    }

    /**
     * Deletes all the generated Java source R.java resources.
     * @param af Used to obtain application specific information.
     * @param androidOptions The deploy editor.
     * @throw IOException Indicates a failure to delete the R.java resources.
     */
    private static void _cleanupRJavaFiles(AndroidFileUtils af,
                                           AndroidOptions androidOptions) throws IOException
    {
        // Remove all the R.java files that have been generated for the packages being deployed.
        String appPackageName = af.getApplicationPackageName(androidOptions);
        // This mutates the shared static list, so after one preparePackaging run the application
        // package stays in _defaultExtraPackagesList for all later deployments in the same JVM.
        // The contains check keeps it from being added twice.
        if (!_defaultExtraPackagesList.contains(appPackageName))
        {
            _defaultExtraPackagesList.add(af.getApplicationPackageName(androidOptions));
        }

        for (String currPackageName : _defaultExtraPackagesList)
        {

            // Get the R.java path for the package.
            String rJavaPath = _getJavaSourcePathFromPackageName(af,
                                                                 _R_JAVA_SOURCE_FILE_NAME,
                                                                 currPackageName);

            // Convert from a string path to a URL representation.
            URL rJavaURL = URLFactory.newFileURL(rJavaPath);

            // Delete the R.Java file.
            FileUtils.deleteFile(rJavaURL);
        }
    }

    /**
     *
     * @param af Used to obtain application specific information.
     * @return A set of file paths to the deploy JAR libs and project library JARs.
     * @throw IOException Indicates of a failure to create the set of file paths.
     */
    private static Set<String> _getPluginJarFilePaths(AndroidFileUtils af) throws IOException
    {
        /** Create a HashSet so that we ensure we have unique paths to jars. */

        Set<String> pluginJarFiles =
            new HashSet<String> ();
        // Include the deployment libs first.
        URL pluginLibsDirUrl =
            af.getDeployLibsDirUrl();
        // A HashSet keeps each exact path string once, but two different paths to JARs with the
        // same name both stay.
        pluginJarFiles.addAll(FileUtils.getAllFilesByExtension(pluginLibsDirUrl,
                                                               ".jar"));

        // Include the project library JARs.
        URL deployRootDir =
            af.getOutputDirectoryURL();
        AndroidProjectOutputHelper projOutput =
            new AndroidProjectOutputHelper(deployRootDir);
        // Project library JARs are added after the deploy libs; duplicates by exact path collapse
        // in the set.
        pluginJarFiles.addAll(projOutput.getProjectLibraryPaths());
        return pluginJarFiles;
    }

    /**
     * Gets the JAR file paths needed by the compiler and the dex step:
     * the framework JARs combined with the plugin JARs.
     * 
     * @param af Used to obtain application specific information.
     * @return A hash set of JAR file paths.
     * @throw IOException The cause for a failure to obtain the file paths.
     */
    private static Set<String> _getJarFilesForDexAndCompiler(AndroidFileUtils af) throws IOException
    {
        Set<String> jarFiles =
            new HashSet<String> ();
        // Framework JARs go in first so _addPluginJars can replace those whose file name matches a
        // plugin JAR.
        jarFiles.addAll(af.getFrameworkJarFilePaths());

        // Get the plugin jar paths.
        Set<String> pluginJars =
            _getPluginJarFilePaths(af);

        /**
         * Framework JARs with the same file name as a plugin JAR are replaced
         * by the plugin JAR, so no duplicate JARs are passed on.
         */
        _addPluginJars(jarFiles,
                       pluginJars);

        return jarFiles;
    }

    /**
     * Mutates jarPaths in place. Framework entries whose file name matches a plugin JAR's are
     * removed first, then every plugin JAR is added, so the plugin copy wins on a name clash.
     */
    private static void _addPluginJars(Set<String> jarPaths,
                                       Set<String> pluginJars)
    {
        /**
         * Add a new Map data structure to allow us to have quick access to the file name and the path to
         * a file. We build the map by adding file path strings to a map of strings using just the file name as the key
         **/
        Map<String, String> jarFileNameToPathMap =
            new HashMap<String, String> ();

        for (String currJarPath : jarPaths)
        {
            URL currJarFileUrl = URLFactory.newURL(currJarPath);
            String currJarFileName =
                URLFileSystem.getName(currJarFileUrl);
            // When two framework JARs share a file name, the later one overwrites the earlier in
            // this map. Only that one is removed when a plugin JAR has the same name; the other
            // stays.
            jarFileNameToPathMap.put(currJarFileName,
                                     currJarPath);
        }

        for (String currPluginJar : pluginJars)
        {
            URL currJarUrl = URLFactory.newURL(currPluginJar);
            String currJarFileName =
                URLFileSystem.getName(currJarUrl);
            if (jarFileNameToPathMap.containsKey(currJarFileName))
            {
                // Example: framework "/fw/x.jar" and plugin "/libs/x.jar" share the name "x.jar",
                // so "/fw/x.jar" is dropped here and "/libs/x.jar" is added below. Only file names
                // are compared, never contents.
                jarPaths.remove(jarFileNameToPathMap.get(currJarFileName));
            }
        }

        // Add all of the plugin jars to our jar paths list.
        jarPaths.addAll(pluginJars);
    }

    private static List<String> _getPluginSourceFiles(URL dirUrl)
    {
        List<String> javaFiles =
            new ArrayList<String> ();

        URL[] children =
            URLFileSystem.list(dirUrl);
        for (int i = 0; i < children.length; i++)
        {
            if (URLFileSystem.isDirectory(children[i]))
            {
                // Subdirectories are walked recursively, so nested package folders are searched
                // too.
                javaFiles.addAll(_getPluginSourceFiles(children[i]));
            }
            else if (URLFileSystem.getSuffix(children[i]).equals(".java"))
            {
                javaFiles.add(URLFileSystem.getPlatformPathName(children[i]));
            }
        }
        return javaFiles;
    }

    private static boolean _isAndroidPlatformLevelFifteenOrLess() throws DeployException
    {
        // The method name says fifteen, but the cut-off compared here is the "android-21" folder
        // name.
        VersionNumber android15Version = new VersionNumber("android-21");
        URL configuredPlatform = URLFactory.newDirURL(AndroidDeployUtil.getAndroidPlatformPath());
        // The version comes from the last folder name of the configured platform path, for example
        // "android-19", not from any file inside it.
        String configuredPlatformDirName = PreferenceUtils.getLastFolderFromUrl(configuredPlatform);
        VersionNumber configuredPlatformVersion = new VersionNumber(configuredPlatformDirName);
        final boolean OR_EQUALS_FLAG = true;
        // Returns true when the configured platform folder's version is before or equal to
        // android-21, because the or-equals flag is true.
        return configuredPlatformVersion.isBefore(android15Version, OR_EQUALS_FLAG);
    }
    
    /**
     * Copies the Cordova folder from the Android template to the deployment
     * Cordova root; when the root already exists, the copy is filtered.
     * 
     * @throws IOException
     */
    private static void _copyCordovaFolderFromTemplate(AndroidFileUtils af) throws IOException
    {
        URL androidTemplateCordovaFolderUrl = af.getAndroidTemplateCordovaDirUrl();

        URL deployCordovaRoot = af.getDeployCordovaRootDirUrl();
        AllowAnyFile destFilter = new AllowAnyFile();

        FolderFileCopier fileCopier = null;
        // When the deploy Cordova root already exists, the copy goes through
        // CordovaPluginFolderFilter; on a first deploy the whole template folder is copied
        // unfiltered.
        if (URLFileSystem.exists(deployCordovaRoot))
        {
            fileCopier = new FilteredFolderFileCopier(new CordovaPluginFolderFilter(), destFilter);
        }
        else
        {
            fileCopier = FilteredFolderFileCopier.createUnfilteredCopier();
        }
        fileCopier.copyFolderContent(androidTemplateCordovaFolderUrl, deployCordovaRoot);
    }

    private static List<String> _getExtraPackages(URL deployRootDirUrl) throws DeployException
    {
        // The default list - this may include the oracle.idm.mobile, for example.
        List<String> extraPackages = new ArrayList<String>(_defaultExtraPackagesList);

        AndroidProjectOutputHelper outputHelper = new AndroidProjectOutputHelper(deployRootDirUrl);

        // Library resource packages from the project output are added after the defaults.
        extraPackages.addAll(outputHelper.getLibraryResourcePackages());
        return extraPackages;
    }

    /**
     * This list is shared by every deployment in the JVM and grows at runtime. Code that needs a
     * private copy, like _getExtraPackages, must copy it before adding to it.
     */
    private static final List<String> _defaultExtraPackagesList = new ArrayList<String>();

    static
    {
        // The default list starts with only the oracle.idm.mobile package; the application package
        // is added later at runtime.
        _defaultExtraPackagesList.add(_ORACLE_IDM_MOBILE_PACKAGE_NAME);
    }

    /**
     * Class AndroidDeployer should not be instantiated.
     */
    private AndroidDeployer() {}
    
}
