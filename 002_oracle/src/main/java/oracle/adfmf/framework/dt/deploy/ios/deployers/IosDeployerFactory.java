package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.exec.ExecutionTemplate;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.MafDeployerSequenceId;
import oracle.adfmf.framework.dt.deploy.common.deployers.AbstractDeployerWrapper;
import oracle.adfmf.framework.dt.deploy.common.deployers.ApplicationValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.ConfigServiceDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.CustomizeContentDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.FarExtractorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.JavaScriptDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.MaybeSaveAllFilesDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.NullDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.PerformanceWarningBannersDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.ProjectValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.SecurityCipherWarningBannerDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.SecurityDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.XMLValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.application.adf.AdfSourceFolderDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.application.file.change.jitclean.MaybeCleanAllDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.application.srcmetainf.ApplicationSrcMetaInfFolderDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.banners.FullDeployBannerDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.banners.PartialDeployBannerDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.plugins.PluginDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.plugins.PlugmanInstallerDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.CaptureInitialMafAppFileStateDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.PartialDeployMobileApplicationStopper;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.RemoveQuickDeployMetadataDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.test.automation.TestAutomationDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.OmssValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.OmssValidatorFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidator;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidatorCollectionFactory;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.adfmf.framework.dt.deploy.common.util.omss.OmssAppToolContent;
import oracle.adfmf.framework.dt.deploy.common.util.validation.MobileExceptionThrowingValidator;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.banners.IosDeploymentStartingBanner;
import oracle.adfmf.framework.dt.deploy.ios.deployers.codesign.CodeSignContext;
import oracle.adfmf.framework.dt.deploy.ios.deployers.codesign.OracleSigningDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.codesign.SigningMethod;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.BuildXcodeApplicationDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.IosAppFileBuilderExecutionTemplate;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.IpaCreatorDeployerFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.provisioningprofile.ProvisioningProfileNameValidator;
import oracle.adfmf.framework.dt.deploy.ios.deployers.provisioningprofile.ProvisioningProfilePathValidator;
import oracle.adfmf.framework.dt.deploy.ios.deployers.provisioningprofile.ProvisioningProfileValidator;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.SendAppFilesToSimulatorDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.SimulatorApplicationStarterDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.SimulatorApplicationStopper;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.SimulatorApplicationStopperDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.lazydeploy.SimulatorLazyFactoryDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.xcarchive.BuildXcArchiveDeployer;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeployerFactory;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.common.BuildDeployer;
import oracle.jdeveloper.deploy.common.DynamicDeployer;
import oracle.jdeveloper.deploy.common.ModulePackager;
import oracle.jdeveloper.deploy.jar.JarDeployerFactory;
import oracle.jdevimpl.deploy.common.ProfileDependencyAnalyzer;

/**
 * The DeployerFactory for the iOS Framework
 */
public class IosDeployerFactory implements DeployerFactory {
    /**
     * Each constant's int id is resolved once, in one of three ways: from the constant name, from
     * a named string through the DeploymentManager, or from a platform constant given directly.
     */
    public static enum IosFrameworkDeployerSequenceIds implements MafDeployerSequenceId {

        IOS_PREPARE_PROJECT_BATCH_DEPLOYER_ID,
        IOS_DEVICE_BATCH_DEPLOYER_ID("Deployment.IOS_DEVICE_BATCH_DEPLOYER_ID"),
        IOS_EMULATOR_BATCH_DEPLOYER_ID,
        IOS_SIMULATOR_BATCH_FULL_DEPLOYMENT,
        IOS_SIMULATOR_BATCH_PARTIAL_DEPLOYMENT,
        IOS_PACKAGE_BATCH_DEPLOYER_ID,
        
        IOS_MAYBE_SAVE_ALL_FILES_DEPLOYER,
        IOS_MAYBE_CLEAN_ALL,
        
        // Deployer to initialize/create the quick deploy simulator lazily
        IOS_SIMULATOR_LAZY_FACTORY_DEPLOYER_ID,
        
        // Deployer to display the deployment starting banner in the log window.
        IOS_DEPLOYMENT_STARTING_BANNER,

        // Deployer to start the simulator for lazy deploys.
        IOS_START_SIMULATOR_DEPLOYER,
        
        // Deployer to stop the application in the iOS simulator
        IOS_STOP_APPLICATION,

        // Deployer to start the application in the iOS simulator
        IOS_START_APPLICATION,

        // Deployer to send the application files to the simulator
        IOS_SEND_APPLICATION_FILES_TO_SIMULATOR,

        /**
         * Deployer to verify that a sufficient version of Xcode is present.
         */
        IOS_VALIDATE_XCODE_DEPLOYER,
        
        // Deployer to copy the xcode project file into the application-specific Xcode project and its contents.
        IOS_COPY_TEMPLATE_XCODE_PROJECT_DEPLOYER,

        // Deployer to copy the images folder from the deployment\ios folder into the application-specific Xcode project.
        IOS_COPY_IMAGES_FOLDER_DEPLOYER,
        
        // Deployer to copy the images selected in the Customize Content dialog into the application-specific Xcode project.
        IOS_COPY_CUSTOM_IMAGES_DEPLOYER,
        
        // Deployer to copy the META-INF folder for application-specific resources into MobileApplications/iOS.
        IOS_COPY_APP_ROOT_SRC_META_INF_FOLDER,
        
        //Deployer to copy appropriate string resources into the application root as defined by the locale settings in the user profile.
        IOS_CUSTOMIZE_CONTENT_DEPLOYER("Deployment.IOS_CUSTOMIZE_CONTENT_DEPLOYER"),

        // Deployer to copy the contents of the <application-name-dash>\src folder from 
        // the FAR or packaged application into the Maf .ios\src folder
        IOS_ADF_SOURCE_FOLDER_DEPLOYER_ID("Deployment.IOS_ADF_SOURCE_FOLDER_DEPLOYER_ID"),
        
        // Deployer to put up the Deployment Preferences dialog to configure app level preferences
        IOS_PREFERENCES_DEPLOYER("Deployment.IOS_PREFERENCES_DEPLOYER"),

        // Deployer to generate the appropriate lproj folder in the Xcode's project source
        // with appInfo.string resource that will determine the name of application
        // that appears on device as well as value for key kCFBundleNameKey.
        IOS_STRING_RESOURCE_DEPLOYER("Deployment.IOS_STRING_RESOURCE_DEPLOYER"),

        // Deployer to deploy the application to the simulator
        IOS_SIMULATOR_DEPLOY_DEPLOYER,

        /**
         * This is the deployer that we use to build the .ipa package.
         */
        IOS_DISTRIBUTION_PACKAGE_DEPLOYER("Deployment.IOS_DISTRIBUTION_PACKAGE_DEPLOYER"),

        // Deployer to deploy the application to the device
        IOS_DEVICE_DEPLOY_DEPLOYER("Deployment.IOS_DEVICE_DEPLOY_DEPLOYER"),

        // Deployer to build the package
        IOS_BUILD_PACKAGE_DEPLOYER("Deployment.IOS_PACKAGE_DEPLOYER"),
        
        // Deployer to remove any previous version of the app from iTunes.
        IOS_DELETE_PREVIOUS_APP_FROM_ITUNES_DEPLOYER("IOS_DELETE_OLD_APP_FROM_ITUNES_DEPLOYER"),

        /**
         * Executes Xcode Build Directly on the local instance of Xcode.
         * This is only used for creating x86 applications
         */
        IOS_BUILD_X86_XCODE_APPLICATION_DEPLOYER,
        
        // Deployer to build the Xcode archive
        IOS_BUILD_XCARCHIVE_DEPLOYER("Deployment.IOS_BUILD_XCARCHIVE_DEPLOYER"),

        /**
         * This is the deployer that we use to create an AdHoc ipa package
         */
        IOS_AD_HOC_PACKAGE_DEPLOYER("Deployment.IOS_AD_HOC_PACKAGE_DEPLOYER"),

        /**
         * This is the deployer that we use to create an AppStore ipa package
         */
        IOS_APP_STORE_PACKAGE_DEPLOYER("Deployment.IOS_APP_STORE_PACKAGE_DEPLOYER"),

        // Deployer to validate the OMSS configuration when OMSS is enabled.
        IOS_OMSS_VALIDATION_DEPLOYER("Deployment.IOS_OMSS_VALIDATION_DEPLOYER"),
        
        // Deployer that execute Oracle Internal code signing logic at the end of deployment.
        IOS_ORACLE_INTERNAL_CODE_SIGN_DEPLOYER("Deployment.IOS_ORACLE_INTERNAL_CODE_SIGN_DEPLOYER"),

        // Preconditional Validator for Store target deployments
        IOS_VALIDATE_APP_STORE_PACKAGE_PRECONDITIONS_DEPLOYER("Deployment.IOS_VALIDATE_APP_STORE_PACKAGE_PRECONDITIONS_DEPLOYER"),

        // Preconditional Validator for AdHoc target deployments
        IOS_VALIDATE_ADHOC_TARGET_PRECONDITIONS_DEPLOYER("Deployment.IOS_VALIDATE_ADHOC_TARGET_PRECONDITIONS_DEPLOYER"),

        /**
         * Shows a warning banner to users about deploying to an entity where our security cipher
         * requires a full deployment.
         */
        IOS_SHOW_SECURITY_CIPHER_WARNING_DEPLOYER_ID("IOS_SHOW_SECURITY_CIPHER_WARNING_DEPLOYER_ID"),

        /**
         * Shows a warning banner to users about deploying to an entity where our we won't
         * be using predictive concurrent GC.
         */
        IOS_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID,

        /**
         * Shows a warning banner to users containing information regarding IPAD multitasking being disabled
         */
        MAYBE_SHOW_IPAD_MULTITASKING_DISABLED_WARNING("MAYBE_SHOW_IPAD_MULTITASKING_DISABLED_WARNING"),

        /**
        * The sequence Id to assign to those deployers that run by default.
        * This sequence Id is public and used by multiple platforms.
        */
        DEFAULT_SEQUENCE_ID(DeploymentConstants.DEFAULT_SEQUENCE),

        /**
          * The archive deployer ID (public ID, used by multiple platforms).
          */
        ARCHIVE_DEPLOYER_ID(DeploymentConstants.ARCHIVE_DEPLOYER),

        /**
         * These reuse the platform's own sequence ids. contains() is therefore true for them, and
         * requests for the shared packaging, dependency, build and module packaging sequences come
         * to this factory as well.
         */
        PACKAGING_SEQUENCE_ID(DeploymentConstants.PACKAGING_SEQUENCE),

        DEPENDENCY_ANALYZER_ID(JarDeployerFactory.DEPENDENCY_ANALYZER),

        BUILD_DEPLOYER_ID(DeploymentConstants.BUILD_DEPLOYER),

        MODULE_PACKAGER_ID(DeploymentConstants.MODULE_PACKAGER),

        /**
         * These ids are derived from the constant names.
         */
        IOS_CORDOVA_PLUGIN_DEPLOYER_ID,
        IOS_TEST_AUTOMATION_DEPLOYER_ID,
        IOS_PLUGMAN_DEPLOYER_ID,
        IOS_LOG_REDIRECTOR_DEPLOYER_ID,

        CONFIG_SERVICE_DEPLOYER("Deployment.CONFIG_SERVICE_DEPLOYER"),
        // supports merging FAR Manifest and stacking application xml files.
        FAR_EXTRACTION_DEPLOYER("Deployment.FAR_EXTRACTION_DEPLOYER"),

        // Deployment Id to use in the deployment.xml
        APPLICATION_VALIDATOR_DEPLOYER("Deployment.APPLICATION_VALIDATOR_DEPLOYER_ID"),

        // Deployment Id to use in the deployment.xml
        PROJECT_VALIDATOR_DEPLOYER("Deployment.PROJECT_VALIDATOR_DEPLOYER_ID"),
        // Validates application definition files.
        IOS_XML_VALIDATOR_DEPLOYER,

        // Deployer to copy the JavaScript files necessary to
        //  run on either the device or simulator, to xcode application directory
        IOS_COPY_COMMON_JAVASCRIPT_DEPLOYER,

        // Deployer to copy security files to the device or simulator xcode application directory
        IOS_COPY_SECURITY_FILES_DEPLOYER,

        // Deployer to display the full deployment banner in the log window.
        IOS_FULL_DEPLOYMENT_BANNER,

        // Deployer to display the partial deployment log window banner.
        IOS_PARTIAL_DEPLOYMENT_BANNER,

        // Deployer to remove the quickdeploy metadata files from the 
        // mobile application.
        IOS_CLEAR_QUICKDEPLOY_METADATA,
        
        // Deployer capturing the initial state of the MAF application directory 
        // when doing a full deployment
        IOS_CAPTURE_INITIAL_MAF_APP_FILE_STATE,

        // The deployment Id for packaging ADF mobile application
        IOS_ARCHIVE_DEPLOYER_ID("Deployment.IOS_ARCHIVE_DEPLOYER_ID");


        /**
         * Stores the sequence Id.
        */
        private int m_value;

        /**
         * Builds the internal enum representation of a Deployment Sequence.
        */
        IosFrameworkDeployerSequenceIds()
        {
            // The id is derived from the constant's own name, so renaming a constant that uses
            // this constructor changes its sequence id.
            String enumName = name();
            m_value = DeployUtil.createMafDeploymentSequenceId(enumName);
        }

        /**
         * The id comes from the given string, not from the constant name. The constant can be
         * renamed without changing its id, but editing the string does change the id.
         */
        IosFrameworkDeployerSequenceIds(String stringIdentifier)
        {
            m_value = DeploymentManager.getDeploymentSequenceId(stringIdentifier);
        }

        /**
         * Takes an id that is already resolved, used for the shared platform sequence ids below,
         * so the value is exactly the platform constant.
         */
        IosFrameworkDeployerSequenceIds(int intIdentifier)
        {
            m_value = intIdentifier;
        }

        /**
        * Returns the int representation of this enum.
        */
        @Override
        public int getInt()
        {
            return m_value;
        }
        
        /**
         * True for every constant, the shared platform ids included, because the map is filled
         * from values().
         */
        public static boolean contains(int deploySequenceId) {
            return s_DeployerMap.containsKey(deploySequenceId);
        }
        
        public static IosFrameworkDeployerSequenceIds fromInt(int deploySequenceId) {
            if (s_DeployerMap.containsKey(deploySequenceId)) {
                return (s_DeployerMap.get(deploySequenceId));
            } else {
                // Thrown without a message. newDeployer checks contains() first, so it never
                // reaches this path.
                throw new IllegalArgumentException();
            }
        }
        
        
        /**
         * Keyed by the int id so callers can map a raw sequence id back to its constant. Java
         * builds every enum constant before this field is set, so the constructors must never
         * touch this map. The static block below fills it only after all constants exist. If two
         * constants ever produce the same int, the later put replaces the earlier one, and fromInt
         * returns the later constant.
         */
        private static Map<Integer, IosFrameworkDeployerSequenceIds> s_DeployerMap = new HashMap<Integer, IosFrameworkDeployerSequenceIds>();
        static
        {
            for (IosFrameworkDeployerSequenceIds id : IosFrameworkDeployerSequenceIds.values())
            {
                s_DeployerMap.put(id.m_value, id);
            }
        }
    }

    /**
     * Returns null for any id that is not one of this enum's values. Ids that are defined get a
     * deployer built fresh on each call.
     */
    public Deployer newDeployer(int deploySequenceId, DeployShell deployShell)
    {
        if (!IosFrameworkDeployerSequenceIds.contains(deploySequenceId)) {
            return null;
        }
        IosFrameworkDeployerSequenceIds iosDeployerSequenceId = IosFrameworkDeployerSequenceIds.fromInt(deploySequenceId);

        // Held as Object and cast to Deployer only at the end. A branch that produced a
        // non-Deployer would fail that cast with a ClassCastException.
        Object deployer = null;
        switch (iosDeployerSequenceId) {
            case IOS_MAYBE_SAVE_ALL_FILES_DEPLOYER:
                // Some deployers take the enum constant and others the raw int. Both carry the
                // same value, because the constant was looked up from deploySequenceId.
                deployer = new MaybeSaveAllFilesDeployer(iosDeployerSequenceId);
                break;
            case IOS_MAYBE_CLEAN_ALL:
                deployer = new MaybeCleanAllDeployer(iosDeployerSequenceId);
                break;
            case PACKAGING_SEQUENCE_ID:
                deployer = this.createPackagingBatchDeployer(deployShell);
                break;
            case DEPENDENCY_ANALYZER_ID:
                deployer = new ProfileDependencyAnalyzer(deploySequenceId, deployShell);
                break;
            case BUILD_DEPLOYER_ID:
                deployer = new BuildDeployer(deploySequenceId, deployShell);
                break;
            case MODULE_PACKAGER_ID:
                deployer = new ModulePackager(deploySequenceId, deployShell);
                break;
            case IOS_EMULATOR_BATCH_DEPLOYER_ID:
                deployer = createBatchDeployerForIosSimulator();
                break;
            case IOS_SIMULATOR_LAZY_FACTORY_DEPLOYER_ID:
                deployer = new SimulatorLazyFactoryDeployer(iosDeployerSequenceId);
                break;
            case IOS_DEPLOYMENT_STARTING_BANNER:
                deployer = new IosDeploymentStartingBanner(iosDeployerSequenceId);
                break;
            case IOS_FULL_DEPLOYMENT_BANNER:
                deployer = new FullDeployBannerDeployer(deploySequenceId);
                break;
            case IOS_PARTIAL_DEPLOYMENT_BANNER:
                deployer = new PartialDeployBannerDeployer(deploySequenceId);
                break;
            case IOS_CLEAR_QUICKDEPLOY_METADATA:
                deployer = new RemoveQuickDeployMetadataDeployer(deploySequenceId);
                break;
            case IOS_CAPTURE_INITIAL_MAF_APP_FILE_STATE:
                deployer = new CaptureInitialMafAppFileStateDeployer(deploySequenceId);
                break;                
            case IOS_SIMULATOR_BATCH_FULL_DEPLOYMENT:
                deployer = createFullDeployerForIosSimulator();
                break;
            case IOS_SIMULATOR_BATCH_PARTIAL_DEPLOYMENT:
                // In a run/debug context only the banner is produced here.
                if (MobileRunnerUtils.isRunDebugContext(deployShell.getContext())) {
                    deployer = new PartialDeployBannerDeployer(deploySequenceId);
                } else {
                    // Outside run/debug, each request builds a new partial-deployment batch.
                    deployer = createPartialDeployerForIosSimulator();
                }
                break;
            case IOS_START_SIMULATOR_DEPLOYER:
                deployer = new SimulatorStarterDeployer(iosDeployerSequenceId);
                break;
            case IOS_STOP_APPLICATION:
                {
                    // The stopper is built from the application archive name and the shell's
                    // logger, both read at the moment this deployer is created.
                    DeployFileUtils fileUtils = _getFileUtils(deployShell);
                    ApplicationArchiveName appArchiveName = fileUtils.getApplicationArchiveName();
                    Logger logger = deployShell.getLogger();
                    PartialDeployMobileApplicationStopper appStopper = new SimulatorApplicationStopper(appArchiveName, logger);
                    deployer = new SimulatorApplicationStopperDeployer(iosDeployerSequenceId, appStopper);
                }
                break;
            case IOS_START_APPLICATION:
                deployer = new SimulatorApplicationStarterDeployer(iosDeployerSequenceId);
                break;
            case IOS_SEND_APPLICATION_FILES_TO_SIMULATOR:
                deployer = new SendAppFilesToSimulatorDeployer(iosDeployerSequenceId);
                break;
            case IOS_DEVICE_BATCH_DEPLOYER_ID:
                deployer = createBatchDeployerForIosDevice();
                break;
            case IOS_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID:
            {
                IosFileUtils iosFileUtils = _getFileUtils(deployShell);
                deployer = new PerformanceWarningBannersDeployer(deploySequenceId, iosFileUtils);
                break;
            }
            case MAYBE_SHOW_IPAD_MULTITASKING_DISABLED_WARNING:
                deployer = new IpadMultitaskingDisabledWarningDeployer(deploySequenceId);
                break;
            case IOS_SHOW_SECURITY_CIPHER_WARNING_DEPLOYER_ID:
            {
                IosFileUtils iosFileUtils = _getFileUtils(deployShell);
                deployer = new SecurityCipherWarningBannerDeployer(deploySequenceId, iosFileUtils);
                break;
            }
            case IOS_PREPARE_PROJECT_BATCH_DEPLOYER_ID:
                deployer = createBatchDeployerToPrepareProject();
                break;
            case IOS_PACKAGE_BATCH_DEPLOYER_ID:
                deployer = createBatchDeployerForIosDeploymentPackage();
                break;
            case IOS_VALIDATE_XCODE_DEPLOYER:
                deployer = new ValidateXcodeDeployer(deploySequenceId);
                break;
            case IOS_PLUGMAN_DEPLOYER_ID:
                {
                    IosFileUtils iosFileUtils = _getFileUtils(deployShell);
                    deployer = new PlugmanInstallerDeployer(deploySequenceId, iosFileUtils);
                }
                break;
            case IOS_COPY_TEMPLATE_XCODE_PROJECT_DEPLOYER:
                deployer = new CopyTemplateXcodeProjectDeployer(deploySequenceId, deployShell);
                break;
            case IOS_COPY_IMAGES_FOLDER_DEPLOYER:
                deployer = new CopyImagesFolderDeployer(deploySequenceId, deployShell);
                break;
            case IOS_COPY_CUSTOM_IMAGES_DEPLOYER:
                deployer = new CopyCustomImagesDeployer(deploySequenceId, deployShell);
                break;
            case IOS_COPY_COMMON_JAVASCRIPT_DEPLOYER:
            {
                IosFileUtils iosFileUtils = _getFileUtils(deployShell);
                deployer = new JavaScriptDeployer(deploySequenceId, iosFileUtils);
            }
                break;

            case IOS_COPY_SECURITY_FILES_DEPLOYER:
            {
                IosFileUtils iosFileUtils = _getFileUtils(deployShell);
                deployer = new SecurityDeployer(deploySequenceId, iosFileUtils);
            }
                break;

            case IOS_COPY_APP_ROOT_SRC_META_INF_FOLDER:
            {
                DeployFileUtils fileUtils = _getFileUtils(deployShell);
                deployer = new ApplicationSrcMetaInfFolderDeployer(deploySequenceId,
                                                                   fileUtils, MobilePlatform.IOS);
            }
                break;
                
            case IOS_CUSTOMIZE_CONTENT_DEPLOYER:
            {
                IosFileUtils iosFileUtils = _getFileUtils(deployShell);
                deployer = new CustomizeContentDeployer(deploySequenceId, iosFileUtils);
            }
                break;

            case IOS_ADF_SOURCE_FOLDER_DEPLOYER_ID:
            {
                DeployFileUtils fileUtils = _getFileUtils(deployShell);
                deployer = new AdfSourceFolderDeployer(deploySequenceId,
                                                       fileUtils);
            }
                break;
            case IOS_PREFERENCES_DEPLOYER:
                deployer = new PreferencesDeployer(deploySequenceId, deployShell);
                break;
            case IOS_STRING_RESOURCE_DEPLOYER:
                deployer = new StringResourceDeployer(deploySequenceId, deployShell);
                break;
            case CONFIG_SERVICE_DEPLOYER: {
                IosFileUtils iosFileUtils  = _getFileUtils(deployShell);
                deployer = new ConfigServiceDeployer(deploySequenceId, iosFileUtils);
                break;
            }
            case FAR_EXTRACTION_DEPLOYER: {
                IosFileUtils iosFileUtils      = _getFileUtils(deployShell);
                // The extractor is given the Xcode template folder URL taken from the iOS file
                // utilities.
                URL          xcodeTemplateUrl  = iosFileUtils.getDeploymentXcodeFolderUrl();
                deployer = new FarExtractorDeployer(deploySequenceId, xcodeTemplateUrl);
                break;
            }
            // DEFAULT_SEQUENCE_ID and ARCHIVE_DEPLOYER_ID both resolve to the same target,
            // IOS_ARCHIVE_DEPLOYER_ID, whose own case below builds an IosArchiveDeployer.
            case DEFAULT_SEQUENCE_ID:
                // Create the iOS archive deployer dynamically.
                deployer = new DynamicDeployer(
                    IosFrameworkDeployerSequenceIds.IOS_ARCHIVE_DEPLOYER_ID.getInt());
                break;
            case ARCHIVE_DEPLOYER_ID:
                // Create the iOS archive deployer dynamically.
                deployer = new DynamicDeployer(
                    IosFrameworkDeployerSequenceIds.IOS_ARCHIVE_DEPLOYER_ID.getInt());
                break;
            case IOS_ARCHIVE_DEPLOYER_ID:
                deployer = new IosArchiveDeployer(deploySequenceId, deployShell);
                break;
            case IOS_SIMULATOR_DEPLOY_DEPLOYER:
                deployer = new SimulatorDeployer(deploySequenceId);
                break;
            case IOS_BUILD_PACKAGE_DEPLOYER:
                deployer = new BuildPackageDeployer(deploySequenceId, deployShell);
                break;
            case IOS_DISTRIBUTION_PACKAGE_DEPLOYER:
                deployer = new DistributionArchiveDeployer(deploySequenceId, deployShell);
                break;
            case IOS_DEVICE_DEPLOY_DEPLOYER:
                deployer = new DeviceDeployer(deploySequenceId);
                break;
            case APPLICATION_VALIDATOR_DEPLOYER:
                deployer = new ApplicationValidatorDeployer(deploySequenceId);
                break;
            case PROJECT_VALIDATOR_DEPLOYER:
                deployer = new ProjectValidatorDeployer(deploySequenceId);
                break;
            case IOS_XML_VALIDATOR_DEPLOYER:
                {
                    // Uses the validator set that covers the whole application's XML files.
                    Set<XmlValidator> validatorSet =
                        XmlValidatorCollectionFactory.ENTIRE_APPLICATION_XML_VALIDATOR_SET.getXmlValidatorSet();
                    deployer = new XMLValidatorDeployer(deploySequenceId,    
                                                        validatorSet);
                    break;
                }
            case IOS_CORDOVA_PLUGIN_DEPLOYER_ID: {
                DeployFileUtils deployFileUtils  = _getFileUtils(deployShell);
                deployer = new PluginDeployer(deploySequenceId, deployFileUtils);
                break;
            }
            case IOS_TEST_AUTOMATION_DEPLOYER_ID: {
                DeployFileUtils deployFileUtils  = _getFileUtils(deployShell);
                deployer = new TestAutomationDeployer(deploySequenceId, deployFileUtils);
                break;
            }
            case IOS_DELETE_PREVIOUS_APP_FROM_ITUNES_DEPLOYER:
                deployer = new DeletePreviousAppFromItunes(deploySequenceId);
                break;
            case IOS_BUILD_XCARCHIVE_DEPLOYER:
                deployer = new BuildXcArchiveDeployer(deploySequenceId);
                break;
            case IOS_LOG_REDIRECTOR_DEPLOYER_ID:
                deployer = new LogRedirectorDeployer(deploySequenceId);
                break;
            
            case IOS_BUILD_X86_XCODE_APPLICATION_DEPLOYER:
                // Declared without braces, so this variable stays in scope for the case labels
                // that follow.
                ExecutionTemplate appFromXcodeProjectExecutionTemplate = IosAppFileBuilderExecutionTemplate.createAppFromXcodeProjectExecutionTemplate(deployShell);
                deployer = new BuildXcodeApplicationDeployer(deploySequenceId, appFromXcodeProjectExecutionTemplate);
                break;
            case IOS_VALIDATE_APP_STORE_PACKAGE_PRECONDITIONS_DEPLOYER: {
                // App Store preconditions always use the name validator, whatever the OMSS
                // setting.
                ProvisioningProfileValidator validator = _createAppStoreProvisioningProfileValidator();
                deployer = new ValidateProvisioningConfigurationDeployer(deploySequenceId, validator);
                break;
            }
            case IOS_VALIDATE_ADHOC_TARGET_PRECONDITIONS_DEPLOYER: {
                // The ad hoc validator depends on OMSS: the path validator when OMSS is on, the
                // name validator when it is off.
                ProvisioningProfileValidator validator = _createAdhocProvisioningProfileValidator(deployShell);
                deployer = new ValidateProvisioningConfigurationDeployer(deploySequenceId, validator);
                break;
            }
            case IOS_OMSS_VALIDATION_DEPLOYER:
                // When OMSS is off, a NullDeployer keeps this slot filled, so the batches that
                // list this id still get a deployer.
                if(_isOmssEnabled(deployShell)) {
                    OmssAppToolContent omssAppToolContent = OmssAppToolContent.getInstanceFromPreferenceConfiguration();
                    Logger logger = deployShell.getLogger();
                    OmssValidatorFactory omssValidatorFactory = new OmssValidatorFactory(omssAppToolContent, logger);
                    MobileExceptionThrowingValidator omssValidator = omssValidatorFactory.createOmssExceptionThrowingValidator();
                    deployer = new OmssValidatorDeployer(deploySequenceId, omssValidator);
                } else {
                    deployer = new NullDeployer(deploySequenceId);
                }
                break;
            case IOS_AD_HOC_PACKAGE_DEPLOYER:
                // This variable is declared in the ad hoc case and reused, without a new
                // declaration, by the App Store case below. Both share the switch scope, so
                // removing or bracing this case would stop the next one from compiling.
                IpaCreatorDeployerFactory ipaCreatorDeployerFactory = IpaCreatorDeployerFactory.getInstance(deployShell);
                // Returns directly rather than breaking, so the ad hoc and App Store package
                // deployers skip the wrapper check at the end of this method.
                return (ipaCreatorDeployerFactory.createAdHocIpaPackageDeployer(iosDeployerSequenceId));
            case IOS_APP_STORE_PACKAGE_DEPLOYER:
                ipaCreatorDeployerFactory = IpaCreatorDeployerFactory.getInstance(deployShell);
                return (ipaCreatorDeployerFactory.createAppStoreIpaPackageDeployer(iosDeployerSequenceId));
            case IOS_ORACLE_INTERNAL_CODE_SIGN_DEPLOYER: {
                // This branch is the inverse of the OMSS validation case: signing is active only
                // when OMSS is off, and a NullDeployer holds the slot otherwise.
                if(_isOmssEnabled(deployShell)) {
                    // Oracle signing is not required if we are using OMSS
                    deployer = new NullDeployer(deploySequenceId);
                } else {
                    final DeployFileUtils deployFileUtils = _getFileUtils(deployShell);
                    final CodeSignContext signingContext = CodeSignContext.getInstance(SigningMethod.IOS, deployFileUtils);
                    deployer = new OracleSigningDeployer(deploySequenceId, signingContext);
                }
                break;
            }
            
            default:
                break;
        }

        // Apply the DeployerWrapper for the Deployer if applicable.
        if (AbstractDeployerWrapper.isDeployerWrappable((Deployer) deployer)) {
            deployer =
                    AbstractDeployerWrapper.newInstance(deploySequenceId,
                                                        deployShell.getLogger(),
                                                        (Deployer) deployer);
        }
        return (Deployer)deployer;
    }


    /**
     * Order of the prepare-project batch: the application and Xcode checks run first. Plugman
     * installation runs before the packaging sequence, which this factory expands into dependency
     * analysis (unless ignored), build and module packaging. Project and XML validation then run
     * before the Xcode template and content copies. Config service runs before FAR extraction, and
     * test automation and Cordova plugins run last.
     */
    private BatchDeployer createBatchDeployerToPrepareProject() {
       BatchDeployer newDeployer =
            new BatchDeployer(IosFrameworkDeployerSequenceIds.IOS_PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(),
                                new int[] {
                                    IosFrameworkDeployerSequenceIds.APPLICATION_VALIDATOR_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_VALIDATE_XCODE_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_PLUGMAN_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.PACKAGING_SEQUENCE_ID.getInt(), 
                                    IosFrameworkDeployerSequenceIds.PROJECT_VALIDATOR_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_XML_VALIDATOR_DEPLOYER.getInt(), // Validate xml files
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_TEMPLATE_XCODE_PROJECT_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_IMAGES_FOLDER_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_CUSTOM_IMAGES_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_COMMON_JAVASCRIPT_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_APP_ROOT_SRC_META_INF_FOLDER.getInt(),
                                    IosFrameworkDeployerSequenceIds.CONFIG_SERVICE_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.FAR_EXTRACTION_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_ADF_SOURCE_FOLDER_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_CUSTOMIZE_CONTENT_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_PREFERENCES_DEPLOYER.getInt(),
									IosFrameworkDeployerSequenceIds.IOS_STRING_RESOURCE_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_TEST_AUTOMATION_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_CORDOVA_PLUGIN_DEPLOYER_ID.getInt()
                                    });

        return newDeployer;
    }

    /**
     * The simulator entry batch has no build steps of its own. It shows the banner, saves and
     * cleans files, then runs the lazy simulator factory, the warning banners and the log
     * redirector. The full and partial simulator batches do not appear in this list.
     */
    private BatchDeployer createBatchDeployerForIosSimulator() {
       BatchDeployer newDeployer =
            new BatchDeployer(IosFrameworkDeployerSequenceIds.IOS_EMULATOR_BATCH_DEPLOYER_ID.getInt(),
                                new int[] {         
                                    IosFrameworkDeployerSequenceIds.IOS_DEPLOYMENT_STARTING_BANNER.getInt(),    
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_SAVE_ALL_FILES_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_CLEAN_ALL.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_SIMULATOR_LAZY_FACTORY_DEPLOYER_ID.getInt(),    
                                    IosFrameworkDeployerSequenceIds.IOS_SHOW_SECURITY_CIPHER_WARNING_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.MAYBE_SHOW_IPAD_MULTITASKING_DISABLED_WARNING.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_LOG_REDIRECTOR_DEPLOYER_ID.getInt()
                                });

        return newDeployer;
    }

    /**
     * A full simulator deployment captures the initial MAF app file state before the project is
     * prepared. It copies security files before the x86 Xcode build and deploys to the simulator
     * only after that build.
     */
    private BatchDeployer createFullDeployerForIosSimulator() {
       BatchDeployer newDeployer =
            new BatchDeployer(IosFrameworkDeployerSequenceIds.IOS_SIMULATOR_BATCH_FULL_DEPLOYMENT.getInt(),
                                new int[] {
                                    IosFrameworkDeployerSequenceIds.IOS_FULL_DEPLOYMENT_BANNER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_CAPTURE_INITIAL_MAF_APP_FILE_STATE.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_SECURITY_FILES_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_BUILD_X86_XCODE_APPLICATION_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_SIMULATOR_DEPLOY_DEPLOYER.getInt()     
                                });

        return newDeployer;
    }

    /**
     * A partial deployment starts the simulator, then stops the app before sending files and
     * restarts it only after they are sent.
     */
    private BatchDeployer createPartialDeployerForIosSimulator() {
       BatchDeployer newDeployer =
            new BatchDeployer(IosFrameworkDeployerSequenceIds.IOS_SIMULATOR_BATCH_PARTIAL_DEPLOYMENT.getInt(),
                                new int[] {
                                    IosFrameworkDeployerSequenceIds.IOS_PARTIAL_DEPLOYMENT_BANNER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_START_SIMULATOR_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_STOP_APPLICATION.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_SEND_APPLICATION_FILES_TO_SIMULATOR.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_START_APPLICATION.getInt()
                                });

        return newDeployer;
    }

    /**
     * The package batch places OMSS validation and App Store preconditions ahead of project
     * preparation and the xcarchive build. The App Store IPA is created before the
     * IOS_ORACLE_INTERNAL_CODE_SIGN_DEPLOYER step, and the distribution package comes after it.
     * The warning banners come last.
     */
    private BatchDeployer createBatchDeployerForIosDeploymentPackage() {
       BatchDeployer newDeployer =
            new BatchDeployer(IosFrameworkDeployerSequenceIds.IOS_PACKAGE_BATCH_DEPLOYER_ID.getInt(),
                                new int[] {
                                    IosFrameworkDeployerSequenceIds.IOS_DEPLOYMENT_STARTING_BANNER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_SAVE_ALL_FILES_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_CLEAN_ALL.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_CLEAR_QUICKDEPLOY_METADATA.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_OMSS_VALIDATION_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_VALIDATE_APP_STORE_PACKAGE_PRECONDITIONS_DEPLOYER.getInt(), 
                                    IosFrameworkDeployerSequenceIds.IOS_PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_SECURITY_FILES_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_BUILD_XCARCHIVE_DEPLOYER.getInt(), 
                                    IosFrameworkDeployerSequenceIds.IOS_APP_STORE_PACKAGE_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_ORACLE_INTERNAL_CODE_SIGN_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_DISTRIBUTION_PACKAGE_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_SHOW_SECURITY_CIPHER_WARNING_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.MAYBE_SHOW_IPAD_MULTITASKING_DISABLED_WARNING.getInt()
                                });

        return newDeployer;
    }

    /**
     * The device batch has the same shape as the package batch, but uses ad hoc preconditions and
     * the ad hoc IPA. The signing step runs between IPA creation and device deployment, and the
     * warning banners run after deployment.
     */
    private BatchDeployer createBatchDeployerForIosDevice() {
       BatchDeployer newDeployer =
            new BatchDeployer(IosFrameworkDeployerSequenceIds.IOS_DEVICE_BATCH_DEPLOYER_ID.getInt(),
                                new int[] {
                                    IosFrameworkDeployerSequenceIds.IOS_DEPLOYMENT_STARTING_BANNER.getInt(), // Deploying banner
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_SAVE_ALL_FILES_DEPLOYER.getInt(), // Save files in the IDE
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_CLEAN_ALL.getInt(), // Clean files in the IDE
                                    IosFrameworkDeployerSequenceIds.IOS_CLEAR_QUICKDEPLOY_METADATA.getInt(), // Clean deploy metadata
                                    IosFrameworkDeployerSequenceIds.IOS_DELETE_PREVIOUS_APP_FROM_ITUNES_DEPLOYER.getInt(), // Remove the previous app from iTunes
                                    IosFrameworkDeployerSequenceIds.IOS_OMSS_VALIDATION_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_VALIDATE_ADHOC_TARGET_PRECONDITIONS_DEPLOYER.getInt(),
                                    IosFrameworkDeployerSequenceIds.IOS_PREPARE_PROJECT_BATCH_DEPLOYER_ID.getInt(),
                                    
                                    IosFrameworkDeployerSequenceIds.IOS_COPY_SECURITY_FILES_DEPLOYER.getInt(),
                                                                        
                                    IosFrameworkDeployerSequenceIds.IOS_BUILD_XCARCHIVE_DEPLOYER.getInt(),

                                    IosFrameworkDeployerSequenceIds.IOS_AD_HOC_PACKAGE_DEPLOYER.getInt(), // IPA packager
                                    IosFrameworkDeployerSequenceIds.IOS_ORACLE_INTERNAL_CODE_SIGN_DEPLOYER.getInt(), // Code signing

                                    IosFrameworkDeployerSequenceIds.IOS_DEVICE_DEPLOY_DEPLOYER.getInt(),  // Deploy to the device
                                    IosFrameworkDeployerSequenceIds.IOS_SHOW_SECURITY_CIPHER_WARNING_DEPLOYER_ID.getInt(),  // Security cipher warning banner
                                    IosFrameworkDeployerSequenceIds.IOS_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID.getInt(),
                                    IosFrameworkDeployerSequenceIds.MAYBE_SHOW_IPAD_MULTITASKING_DISABLED_WARNING.getInt()
                                });

        return newDeployer;
    }

    /**
     * @return BatchDeployer running the dependency analyzer stage (unless dependencies are ignored),
     *          then build stage, then module packaging stage in order.
     */
    private Deployer createPackagingBatchDeployer(DeployShell deployShell) {
        // Both branches below assign this variable, so the null start value is never returned.
        Deployer newDeployer = null;

        // With the ignoreDependencies flag set, the dependency analyzer is left out and only build
        // and module packaging run.
        if (deployShell.getFlag("ignoreDependencies")) {
            // Setup a batch deployer to compile and package
            newDeployer =
                new BatchDeployer(IosFrameworkDeployerSequenceIds.PACKAGING_SEQUENCE_ID.getInt(),
                                  new int[] { IosFrameworkDeployerSequenceIds.BUILD_DEPLOYER_ID.getInt(),
                                                   IosFrameworkDeployerSequenceIds.MODULE_PACKAGER_ID.getInt()
                                  });
        }
        else {
            // Setup a batch deployer to analyze dependencies, compile and package
            newDeployer =
                new BatchDeployer(IosFrameworkDeployerSequenceIds.PACKAGING_SEQUENCE_ID.getInt(),
                                  new int[] { IosFrameworkDeployerSequenceIds.DEPENDENCY_ANALYZER_ID.getInt(),
                                                   IosFrameworkDeployerSequenceIds.BUILD_DEPLOYER_ID.getInt(),
                                                   IosFrameworkDeployerSequenceIds.MODULE_PACKAGER_ID.getInt()
                                  });
        }
        return newDeployer;
    }

    /**
     * Returns the id of the deploy sequence to be run when deploying to the device
     * @return The id of the deploy sequence to be run when deploying to the device
     */
    public static int getDeviceDeploymentSequenceId() {
        // Callers receive the same int that newDeployer resolves to the device batch.
        return IosFrameworkDeployerSequenceIds.IOS_DEVICE_BATCH_DEPLOYER_ID.getInt();
    }

    /**
     * Returns the id of the deploy sequence to be run when deploying to the emulator
     * @return The id of the deploy sequence to be run when deploying to the simulator
     */
    public static int getEmulatorDeploymentSequenceId() {
        // The emulator id maps to the simulator entry batch, not to the full or partial simulator
        // batches.
        return IosFrameworkDeployerSequenceIds.IOS_EMULATOR_BATCH_DEPLOYER_ID.getInt();
    }

    /**
     * Returns the id of the deploy sequence to be run when creating a deployment package
     * @return The id of the deploy sequence to be run when creating a deployment package
     */
    public static int getPackageDeploymentSequenceId() {
        // Callers receive the same int that newDeployer resolves to the package batch.
        return IosFrameworkDeployerSequenceIds.IOS_PACKAGE_BATCH_DEPLOYER_ID.getInt();
    }
    
    /**
     * Convenience method to obtain the file utility object 
     * @param deployShell    the framework-wide deployment shell 
     * @return  the file utility object 
     * @throws IllegalStateException   in case the context not initialized properly
     */
    private IosFileUtils _getFileUtils(final DeployShell deployShell) throws IllegalStateException {
        // The shell utility is looked up on every call, so each case that needs file utilities
        // makes its own lookup. Some callers hold the result as a DeployFileUtils, which means
        // IosFileUtils must remain assignable to that type.
        final IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(deployShell);
        return (iosDeployShellUtil.getFileUtils());
    }

    /**
     * Returns true if iOS has been configured to use OMSS
     */
    private boolean _isOmssEnabled(final DeployShell deployShell) throws IllegalStateException {
        // The OMSS flag is read on each call, so the validator choice and the signing choice each
        // consult it when their deployer is created.
        final IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(deployShell);
        return iosDeployShellUtil.isOmssEnabled();
    }

    private ProvisioningProfileValidator _createAppStoreProvisioningProfileValidator() {
        return new ProvisioningProfileNameValidator();
    }

    private ProvisioningProfileValidator _createAdhocProvisioningProfileValidator(final DeployShell deployShell) {
        if(_isOmssEnabled(deployShell)) {
            return new ProvisioningProfilePathValidator();
        } else {
            return new ProvisioningProfileNameValidator();
        }
    }
}
