package oracle.adfmf.framework.dt.deploy.ios.core;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.xsltransformer.TransformException;
import oracle.adfmf.common.util.xsltransformer.XMLTransformer;
import oracle.adfmf.common.util.xsltransformer.XSLParameter;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Methods supporting the creation of the iOS platform.
 * <p/>
 * All methods are intended to be stateless.
 */
public class IosDeployer
{
    // Defines the namespace of the xsl transformation parameters.  An empty string removes the
    // namespace query prefix altogether.
    private static final String IOS_NAMESPACE = ""; // We don't specify a prefix.

    // parameter name used to pass feature archive URLs to the xsl transforms.
    private static final String XSL_PARAM_FAR_URL_NODESET = "XSL_PARAM_FeatureArchiveUrlNodeSet";

    /**
     * Creates the ios preference files.
     *
     * @param iosFiles Models iOS Framework file design-time information.
     */
    public static void createIosPreferenceFiles(IosFileUtils iosFiles,
                                                Logger logger) throws DeployException
    {
        logger.log(Level.FINEST,
                   "About to create iOS preference files driven by file 'maf-application.xml'.");

        try
        {
            final List<XSLParameter> xslParamList = new ArrayList<XSLParameter>();

            // supporting parameter for reading files from the Settings.bundle directory
            // and writing the transformed plist result
            final String XSL_PARAM_SETTINGS_BUNDLE_DIRECTORY_PATH =
                "XSL_PARAM_SettingsBundleFolderPath";
            URL pListDestinationPath = iosFiles.getSettingsBundleDirectoryUrl();
            // The stylesheet gets this location as a platform file path ending with a slash.
            xslParamList.add(new XSLParameter(IOS_NAMESPACE, XSL_PARAM_SETTINGS_BUNDLE_DIRECTORY_PATH,
                                              URLFileSystem.getPlatformPathName(pListDestinationPath) + "/"));

            // This is the string value of the application's feature xml file inside of each feature's FAR.
            final String XSL_PARAM_FEATURE_XML_RELATIVE_PATH_IN_FAR =
                "XSL_PARAM_FeatureXmlRelativePathInFAR";
            // deployIosStringResources passes the same relative path under the same parameter
            // name, so change the two together.
            xslParamList.add(new XSLParameter(IOS_NAMESPACE,
                                            XSL_PARAM_FEATURE_XML_RELATIVE_PATH_IN_FAR,
                                            "META-INF/maf-feature.xml"));

            // Additional parameters that will hold xml files that contain a node set
            // consisting of data obtained by unarchiving FARs.
            addFarUrlsToXslParamList(xslParamList, iosFiles);
            
            final URL xslUrl = iosFiles.getXslPreferenceTransformFileUrl();
            final URL adfmfAppXmlFileUrl = iosFiles.getAdfmfApplicationXmlFileUrl();

            // Perform the actual transformation.
            XMLTransformer.transformXml(xslUrl, adfmfAppXmlFileUrl, xslParamList, logger);
        }
        catch(TransformException e)
        {
            // Only TransformException is wrapped here. A DeployException from
            // addFarUrlsToXslParamList passes through unchanged.
            throw new DeployException(e);
        }

        logger.log(Level.FINEST,
                   "Successfully created iOS preferences driven by file 'maf-application.xml'.");
    }

    // Adds the URL of each unarchived FAR folder as a node set parameter for the
    // xsl transformation.
    private static void addFarUrlsToXslParamList(List<XSLParameter> xslParamList,
                                                 IosFileUtils iosFiles) throws DeployException
    {
        try
        {
            final DocumentBuilder documentBuilder = McAppUtils.createDocumentBuilder(false);
            final Document document = documentBuilder.newDocument();

            // Holds the FAR URLs as children.
            final String TEMP_DOCUMENT_ROOT_NAME = "Root";
            // Root and FAR_URL are created with a null namespace URI, so the stylesheet has to
            // match them by plain local name. The document only carries these nodes and is not
            // written anywhere here.
            final Element rootElement =
                document.createElementNS(null, TEMP_DOCUMENT_ROOT_NAME);
            document.appendChild(rootElement);

            final String FAR_URL_ELEMENT_TAG_NAME = "FAR_URL";
            final List<URL> list = iosFiles.getFeatureFarExtractionFolderUrls();
            for(final URL currFarUrl : list)
            {
                final Element element =
                    document.createElementNS(null, FAR_URL_ELEMENT_TAG_NAME);
                element.appendChild(document.createTextNode(currFarUrl.toExternalForm()));
                rootElement.appendChild(element);
            }

            // The children of the root node are the items we want.
            final NodeList nodeList = rootElement.getChildNodes();

            // The parameter value is the root's child NodeList, not a string, so the stylesheet
            // receives one FAR_URL element per extracted FAR folder, in the order
            // getFeatureFarExtractionFolderUrls returns them. An empty URL list yields an empty
            // node set; the parameter is still added.
            xslParamList.add(new XSLParameter(IOS_NAMESPACE,
                                              XSL_PARAM_FAR_URL_NODESET,
                                              nodeList));
        }
        catch(Exception e)
        {
            // Any failure, including creating the document builder, is wrapped in DeployException.
            // That type is not caught by the callers' TransformException handlers, so it reaches
            // their callers as thrown.
            throw new DeployException(e);
        }
    }

    /**
     * Validates iOS Xcode version is installed on the system for deployment.
     *
     * @param logger Logger that directs log output to the appropriate sink(s).
     */
    public static void isXcodeInstalled(Logger logger) throws DeployException,
                                                              MobileException
    {
        // Returns normally only when the Xcode version check passes; any failure is reported by
        // exception, never by a return value.
        IosDeployUtil.throwExceptionOnInvalidXcodeVersion(logger);
    }

    /**
     * Deploys the output IPA file to the deployment archive location.
     *
     * @param iosFiles Models iOS Framework file design-time information.
     */
    public static void deployToArchive(IosFileUtils iosFiles) throws IOException
    {
        // Copy the IPA file to the deployment archive
        final URL appIpaFileURL = iosFiles.getBuiltIpaFileUrl();
        final URL deployProfileDir = iosFiles.getOutputDirectoryURL();
        FileUtils.copyFile(appIpaFileURL, deployProfileDir, null);
    }

    /**
     * Deploys the output IPA file to the users iTunes auto-add directory.
     *
     * @param iosFiles Models iOS Framework file design-time information.
     */
    public static void deployToDevice(IosFileUtils iosFiles) throws Exception
    {
        // Only adds the IPA file to the automatically add to iTunes folder
        final URL appIpaFileURL = iosFiles.getBuiltIpaFileUrl();
        final URL iTunesAutoAddDir = iosFiles.getAutomaticallyAddToItunesDirUrl();
        FileUtils.copyFile(appIpaFileURL, iTunesAutoAddDir, null);
    }

    /**
     * Copy images wholesale from the project images folder to the Xcode project.
     *
     * @param iosFiles Models set of commonly manipulated iOS locations and provides
     * file/URL utility methods.
     * @param logger Logger that directs log output to the appropriate sink(s).
     */
    public static void copyImagesFolder(IosFileUtils iosFiles,
                                        Logger logger) throws IOException
    {
        logger.log(Level.FINEST, "About to copy project image content to the template XCode project.");

        final URL sourceImageLocation = iosFiles.getProjectImagesFolderUrl();

        // Destination is a directory
        final URL destinationImageLocation = iosFiles.getDeploymentXcodeImagesFolderUrl();
        FileUtils.copyDirectory(sourceImageLocation, destinationImageLocation);

        // getLevel returns the level set on this logger itself and returns null when the level is
        // inherited. The formatted message is therefore built only when FINEST is set directly on
        // this logger.
        if (logger.getLevel() == Level.FINEST)
        {
            String msg =
                String.format("Successfully copied project image content from directory '%s' to '%s'.",
                  URLFileSystem.getPlatformPathName(sourceImageLocation),
                  URLFileSystem.getPlatformPathName(destinationImageLocation));
            logger.log(Level.FINEST, msg);
        }
    }

    /**
     * Copies the default application images and the user selected custom images
     * to the Xcode deployment directories.
     *
     * @param iosFiles Models iOS Framework file design-time information.
     * @param imageOptions Models user selected custom images for deployment.
     *
     * @throws DeployException Chained onto lower level exceptions thrown by the McIosFrameworkDeployer.
     */
    public static void copyCustomImages(IosFileUtils iosFiles,
                                        ImageOptions imageOptions,
                                        Logger logger) throws DeployException,
                                                              IOException
    {
        logger.log(Level.FINEST, "Copying customized image content.");

        // Restore the default images from the extension.
        IosImageUtil.copyNewDefaultImagesToApplicationFromExtension();
        // Order: default images are restored from the extension, then the standard application
        // image files are deployed, and the user's custom images are copied last. Where a custom
        // image and a standard one write the same file, the custom one remains.
        IosImageUtil.deployStandardApplicationImageFiles(iosFiles, logger);
        IosImageUtil.copyCustomApplicationImages(imageOptions, iosFiles, logger);
    }

    /**
     * Copy the template Xcode project over to the deployment directory.
     * The Xcode template project is packaged in a zip file.
     *
     * @param iosFiles Models iOS Framework file design-time information.
     */
    public static void copyTemplateXcodeProject(IosFileUtils iosFiles,
                                                Logger logger) throws IOException
    {
        if (iosFiles.doesLegacyTemplateExist())
        {
            logger.log(Level.FINEST, "Detected an older template in the deploy folder.  Deleting the template.");
            // A legacy template is removed by deleting and recreating the deployment Xcode folder.
            // The check below then decides between copying the template and restoring its content.
            FileUtils.deleteDirectory(iosFiles.getDeploymentXcodeFolderUrl());
            FileUtils.createDirectory(iosFiles.getDeploymentXcodeFolderUrl());
        }

        if (!iosFiles.doesTemplateExist())
        {
            logger.log(Level.FINEST, "About to copy the template Xcode project");
            final URL destinationFolder = iosFiles.getDeploymentXcodeFolderUrl();
            final URL sourceTemplateZipFile = iosFiles.getExtensionXcodeProjectZipFileUrl();
            FileUtils.copyDirectory(sourceTemplateZipFile, destinationFolder);
            // Runs only after the template has been copied, so it acts on the newly copied files.
            iosFiles.ensureCordovaVersionScriptIsExecutable(logger);
            logger.log(Level.FINEST, "Successfully copied the template Xcode project.");
        }
        else
        {
            // An existing current template is not copied again; only its content is restored.
            iosFiles.restoreTemplateContent(logger);
        }
    }
    
    /**
     * Updates the configuration in the .XCODE project.  Updates are made to the Oracle_ADFmc_Container_Template-Info.plist.
     * 
     * @param frameworkProfile contains users choice on platform attributes.
     * @param iosFiles Models iOS Framework file design-time information.
     */
    public static void updatePlistConfiguration(McIosFrameworkProfile frameworkProfile,
                                                IosFileUtils iosFiles,
                                                Logger logger) throws DeployException
    {
        logger.log(Level.FINEST, "Starting update to Oracle_ADFmc_Container_Template-Info.plist");
        PlistUtils.updatePlistConfiguration(frameworkProfile, iosFiles);
        logger.log(Level.FINEST, "Successfully completed updates to  Oracle_ADFmc_Container_Template-Info.plist");
    }
    
    /**
     * Deploys iOS string resources.
     *
     * @param iosFiles Models iOS Framework file design-time information.
     *
     */
    public static void deployIosStringResources(IosFileUtils iosFiles,
                                                Logger logger) throws DeployException
    {
        try
        {
            logger.log(Level.FINEST,
                  "Starting transformation of XLIFF string resources to iOS representation.");

            final List<XSLParameter> xslParamList = new ArrayList<XSLParameter>();

            // Configure the locales.strings destination directory.
            final URL xcodeStringsDirectoryUrl = iosFiles.getXcodeStringsDirectoryUrl();
            final String XSL_PARAM_TARGET_DIR_PATH = "XSL_PARAM_TargetDirectoryPath";
            xslParamList.add(new XSLParameter(IOS_NAMESPACE, XSL_PARAM_TARGET_DIR_PATH,
                                              URLFileSystem.getPlatformPathName(xcodeStringsDirectoryUrl) + "/"));

            // Add the value of the application's feature xml file inside of each feature's FAR.
            final String XSL_PARAM_FEATURE_XML_RELATIVE_PATH_IN_FAR =
                "XSL_PARAM_FeatureXmlRelativePathInFAR";
            xslParamList.add(new XSLParameter(IOS_NAMESPACE,
                                            XSL_PARAM_FEATURE_XML_RELATIVE_PATH_IN_FAR,
                                            "META-INF/maf-feature.xml"));

            // Add the URL of the application META-INF folder in the Application Model project so
            // feature files can be located.
            final String XSL_PARAM_APPLICATION_XLIFF_DIR_PATH = "XSL_PARAM_ApplicationXliffBasePath";

            // Passed to the stylesheet as the base location for the application's XLIFF files.
            URL adfMetaInfUrl = McAppUtils.getApplicationAdfMetaInfUrl(iosFiles.getWorkspace());
            xslParamList.add(new XSLParameter(IOS_NAMESPACE,
                                            XSL_PARAM_APPLICATION_XLIFF_DIR_PATH,
                                            adfMetaInfUrl.toExternalForm()));

            // Additional parameters that will hold xml files that contain a node set
            // consisting of data obtained by unarchiving FARs.
            addFarUrlsToXslParamList(xslParamList, iosFiles);

            ///////////////////////////////////////////
            // Perform the actual transformation.
            ///////////////////////////////////////////
            final URL xslUrl = iosFiles.getXslStringResourceTransformFileUrl();
            final URL adfmfAppXmlFileUrl = iosFiles.getAdfmfApplicationXmlFileUrl();
            // The transform writes its output into xcodeStringsDirectoryUrl, so the copy that
            // follows has to come after it. If that directory does not exist,
            // copyIosStringResources throws DeployException. That exception and any
            // DeployException from building the FAR node set are not caught by the
            // TransformException handler below.
            XMLTransformer.transformXml(xslUrl, adfmfAppXmlFileUrl, xslParamList, logger);

            // Copy the string resource files (e.g. infoPlist.string) to the Settings.bundle directory.
            copyIosStringResources(xcodeStringsDirectoryUrl, iosFiles.getSettingsBundleDirectoryUrl(), logger);
        }
        catch(TransformException e)
        {
            throw new DeployException(e);
        }

        logger.log(Level.FINEST,
              "Completed transformation of XLIFF string resources to iOS representation.");
    }

    /**
     * Copies any string resources (such as infoPlist.strings) to the target directory.
     *
     * @param sourceDirUrl Directory URL where zero or more string resource files reside.
     * @param targetDirUrl Directory URL the string resources are copied to.
     */
    public static void copyIosStringResources(URL sourceDirUrl,
                                              URL targetDirUrl,
                                              Logger logger) throws DeployException
    {
        logger.log(Level.FINEST,
              "Start copying the content of directory '" + sourceDirUrl.toExternalForm() +
              "'");

        // Both checks run before the try. Existence is tested first, so a missing path is reported
        // as "does not exist" rather than "is not a directory".
        final boolean sourceDirectoryExists = URLFileSystem.exists(sourceDirUrl);
        final boolean isDirectory = URLFileSystem.isDirectory(sourceDirUrl);

        try
        {
            if(!sourceDirectoryExists)
            {
                final String msg = sourceDirUrl + " does not exist.";
                throw new IllegalArgumentException(msg);
            }

            if(!isDirectory)
            {
                final String msg = sourceDirUrl + " is not a directory.";
                throw new IllegalArgumentException(msg);
            }

            FileUtils.copyDirectoryContent(sourceDirUrl, targetDirUrl);
            logger.log(Level.FINEST,
                  "Completed copying the content of directory '" + sourceDirUrl.toExternalForm() +
                  "'");
        }
        catch(IOException e)
        {
            throw new DeployException(e);
        }
        catch(IllegalArgumentException e)
        {
            // The IllegalArgumentException thrown by the checks above is wrapped as well, so
            // callers only ever see DeployException.
            throw new DeployException(e);
        }
    }

    /**
     * Determines if a Certificate is configured in the Deployment Profile and throws
     * a DeployException if one does not exist in the Deployment Profile.
     *
     * @throws DeployException If the Deployment Profile does not contain the Certificate.
     */
    public static void validateIosCertificateConfiguration() throws DeployException
    {
        final String certificate = IosDeployUtil.getCertificate();

        // An unset certificate fails with message ADF-MBL-01026. The other checks in this class
        // use 01027 for the provisioning profile path, 01028 for a path that does not exist, and
        // 01029 for the profile name.
        if (!ModelUtil.hasLength(certificate))
        {
            final String msgId = "ADF-MBL-01026";
            final String msg = MobileResourceUtils.getMsg(msgId);
            throw new DeployException(msg);
        }
    }

    /**
     * Determines if a Provisioning Profile is configured in the Deployment Profile and throws
     * a DeployException if one does not exist.
     *
     * @throws DeployException If the Deployment Profile does not contain the Provisioning Profile.
     */
    public static void validateProvisioningProfilePathConfiguration() throws DeployException
    {
        final String provisioningProfile = IosDeployUtil.getProvisioningProfile();

        if (!ModelUtil.hasLength(provisioningProfile))
        {
            final String msgId = "ADF-MBL-01027";
            final String msg = MobileResourceUtils.getMsg(msgId);
            throw new DeployException(msg);
        }
    }

    /**
     * Determines if a Provisioning Profile exists in the file system and throws
     * a DeployException if one does not exist at the path configured in the Deployment Profile.
     *
     * @throws DeployException If the Provisioning Profile does not exist at the configured path.
     */
    public static void validateProvisioningProfileFileExists() throws DeployException
    {
        final String provisioningProfileFilePath = IosDeployUtil.getProvisioningProfile();
        // This assert is evaluated only when assertions are enabled. Without them, an unset path
        // goes straight on to the file check below.
        assert ModelUtil.hasLength(provisioningProfileFilePath) : "The Provisioning Profile file path is not configured";

        // The configured value is checked as a file system path string, not as a URL.
        final boolean existFile = FileUtils.doesFileExist(provisioningProfileFilePath); 

        if (!existFile)
        {
            final String msgId = "ADF-MBL-01028";
            // The path is passed into the message so the user can see which file was not found.
            final String msg = MobileResourceUtils.getMsg(msgId, provisioningProfileFilePath);
            throw new DeployException(msg);
        }
    }

    /**
     * Determines if a Provisioning Profile name is configured in the Deployment Profile and throws
     * a DeployException if it is not configured.
     *
     * @throws DeployException If the Deployment Profile does not contain the Provisioning Profile name.
     */
    public static void validateProvisioningProfileName() throws DeployException
    {
        final String provisioningProfileName = IosDeployUtil.getProvisioningProfileName();

        if (!ModelUtil.hasLength(provisioningProfileName))
        {
            final String msgId = "ADF-MBL-01029";
            final String msg = MobileResourceUtils.getMsg(msgId);
            throw new DeployException(msg);
        }
    }
}
