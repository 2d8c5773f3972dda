/*
 * Builds Android deployment steps for the IDE's deploy framework from integer sequence ids, and
 * defines the ordered step lists that make up package, device and emulator deployments.
 * newDeployer first resolves an id through the nested AndroidDeployerSequenceId enum, whose static
 * map links each computed int to its constant. It then builds either a single-step deployer or a
 * BatchDeployer whose children are further ids of the same enum, each of which newDeployer also
 * handles. The batches nest: device, package and full-emulator runs include the common package
 * batch, which holds pre-packaging, which in turn lists the packaging sequence. Branches read
 * per-shell settings such as OMSS, debug mode and file utilities through AndroidDeployShellUtil,
 * and each result may be wrapped with the shell's logger before it is returned.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.banners.DeviceFullDeployBannerDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.banners.EmulatorBeginDeployBannerDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.banners.EmulatorFullDeployBannerDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.banners.EmulatorPartialDeployBannerDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.banners.PackageBannerDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.codesign.jarsigner.JarSignerDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.codesign.omss.OmssContainerizationSigningDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.plugins.AdhocNetworkPluginDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.plugins.AndroidPluginDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.quick.SendAppFilesToEmulatorDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.quick.StopAppOnEmulatorDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.quick.lazydeploy.EmulatorLazyFactoryDeployer;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.AndroidPreferenceValidatorFactory;
import oracle.adfmf.framework.dt.deploy.android.deployers.validation.preferences.PreferenceFieldValidator;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployShellUtil;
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
import oracle.adfmf.framework.dt.deploy.common.deployers.SecurityDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.XMLValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.application.adf.AdfSourceFolderDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.application.file.change.jitclean.MaybeCleanAllDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.application.srcmetainf.ApplicationSrcMetaInfFolderDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.plugins.PlugmanInstallerDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.CaptureInitialMafAppFileStateDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.RemoveQuickDeployMetadataDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.test.automation.TestAutomationDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.OmssValidatorDeployer;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.OmssValidatorFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidator;
import oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml.XmlValidatorCollectionFactory;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.adfmf.framework.dt.deploy.common.util.omss.OmssAppToolContent;
import oracle.adfmf.framework.dt.deploy.common.util.validation.MobileExceptionThrowingValidator;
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
 * Class that creates Android specific implementation of the Deployer interface.
 *
 * The purpose of this class is to construct the various types of deployer's being used by the
 * deployment infra structure.
 */
public class AndroidDeployerFactory
  implements DeployerFactory
{
  /**
   * The factory holds no fields, so everything a deployer needs comes from the DeployShell passed
   * to each newDeployer call; one instance can serve any number of shells.
   */
  public AndroidDeployerFactory()
  {
    super();
  }

  /**
   * Create a deployer for a combination of the supplied application module and sequence id.
   *
   * @param deploySequenceId int that represents the type of deployer to create.
   * @param deployShell      Deployment framework supplied container class with supporting information for
   *                         deployer construction.
   *
   * @return The deployer for the sequence id, or null if the sequence id is not handled here.
   */
  public Deployer newDeployer(int deploySequenceId,
                              DeployShell deployShell)
  {
    // This stays null only if no case matches. Each enum constant currently has a case, so a
    // constant added to the enum without a matching case here would reach the wrapping step with
    // null.
    Deployer deployer = null;

    // Ids that this enum did not produce return null, as the javadoc states. Checking here first
    // also means fromInt below is never reached with an unknown id, so its
    // IllegalArgumentException is not thrown from this method.
    if (!AndroidDeployerSequenceId.contains(deploySequenceId))
      return null;                // We can't handle this sequence id

    // The map lookup returns the constant whose m_value is this key, so
    // androidDeployerSequenceId.getInt() equals deploySequenceId. Some branches pass the int and
    // others pass the enum constant, but both carry the same id.
    AndroidDeployerSequenceId androidDeployerSequenceId = AndroidDeployerSequenceId.fromInt(deploySequenceId);

    switch (androidDeployerSequenceId)
    {
      case ANDROID_ARCHIVE_DEPLOYER_ID:
        {
          deployer = new AndroidArchiveDeployer(deploySequenceId, deployShell);
          break;
        }
      case ANDROID_PACKAGING_SEQUENCE_ID:
        {
          // The packaging sequence is a batch whose children depend on the shell's
          // ignoreDependencies flag at the moment this id is resolved; see
          // _createPackagingBatchDeployer.
          deployer = _createPackagingBatchDeployer(deployShell);
          break;
        }
      case ANDROID_DEPENDENCY_ANALYZER_ID:
        {
          // The dependency analyzer, build and module packager ids are built from JDeveloper's own
          // deployment constants, so these three branches hand back the framework's stock
          // deployers under the Android factory.
          deployer = new ProfileDependencyAnalyzer(deploySequenceId, deployShell);
          break;
        }
      case ANDROID_BUILD_DEPLOYER_ID:
        {
          deployer = new BuildDeployer(deploySequenceId, deployShell);
          break;
        }
      case ANDROID_MODULE_PACKAGER_ID:
        {
          deployer = new ModulePackager(deploySequenceId, deployShell);
          break;
        }
      case ANDROID_COPY_TEMPLATE_DEPLOYER_ID:
        {
          deployer = new CopyAndroidTemplateDeployer(deploySequenceId);
          break;
        }
      case ANDROID_COPY_COMMON_JAVASCRIPT_DEPLOYER_ID:
        {
          // Deployers that work on files get the AndroidFileUtils from the shell when they are
          // created. _getFileUtils declares IllegalStateException, and such an exception passes
          // straight out of newDeployer because nothing here catches it.
          AndroidFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new JavaScriptDeployer(deploySequenceId, fileUtils);
          break;
        }
      case ANDROID_COPY_FRAMEWORK_RESOURCES_ID:
        {
          deployer = new CopyFrameworkResourcesDeployer(deploySequenceId);
          break;
        }
      case ANDROID_COPY_APPLICATION_IMAGES_DEPLOYER_ID:
        {
          deployer = new CopyApplicationImagesDeployer(deploySequenceId);
          break;
        }
      case ANDROID_COPY_FRAMEWORK_JAVA_RESOURCES_ID:
        {
          deployer = new CopyFrameworkJavaResourcesDeployer(deploySequenceId);
          break;
        }
      case ANDROID_CUSTOMIZE_CONTENT_DEPLOYER_ID:
        {
          AndroidFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new CustomizeContentDeployer(deploySequenceId, fileUtils);
          break;
        }
      case ANDROID_COPY_APP_ROOT_SRC_META_INF_FOLDER:
        {
          // The AndroidFileUtils is held through its DeployFileUtils supertype and passed together
          // with MobilePlatform.ANDROID, the platform argument this shared deployer takes.
          final DeployFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new ApplicationSrcMetaInfFolderDeployer(deploySequenceId, fileUtils, MobilePlatform.ANDROID);
          break;
        }
      case ANDROID_COPY_SECURITY_FILES_DEPLOYER_ID:
        {
          final AndroidFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new SecurityDeployer(deploySequenceId, fileUtils);
          break;
        }
      case ANDROID_ADF_SOURCE_FOLDER_DEPLOYER_ID:
        {
          final DeployFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new AdfSourceFolderDeployer(deploySequenceId, fileUtils);
          break;
        }
      case ANDROID_TRANSFORM_ADF_MOBILE_XML_FILES_DEPLOYER_ID:
        {
          deployer = new TransformAdfMobileXmlFilesDeployer(deploySequenceId);
          break;
        }
      case ANDROID_MANIFEST_CREATE_FROM_TEMPLATE_DEPLOYER_ID:
        {
          deployer = new ManifestCreateFromTemplateDeployer(deploySequenceId);
          break;
        }
      case ANDROID_MANIFEST_UPDATER_DEPLOYER_ID:
        {
          deployer = new ManifestUpdateDeployer(deploySequenceId);
          break;
        }
      case ANDROID_APPT_DEPLOYER_ID:
        {
          deployer = new AaptDeployer(deploySequenceId);
          break;
        }
      case ANDROID_JAVA_COMPILER_DEPLOYER_ID:
        {
          deployer = new AndroidJavaCompilerDeployer(deploySequenceId);
          break;
        }
      case ANDROID_DEX_DEPLOYER_ID:
        {
          deployer = new DexDeployer(deploySequenceId);
          break;
        }
      case ANDROID_APK_DEPLOYER_ID:
        {
          deployer = new ApkDeployer(deploySequenceId);
          break;
        }
      case ANDROID_DISTRIBUTION_SIGN_DEPLOYER_ID:
        {
          // Distribution signing is chosen per shell. With OMSS enabled the OMSS containerization
          // signer is built; otherwise the jarsigner deployer is built.
          if (_isOmssEnabled(deployShell))
          {
            deployer = new OmssContainerizationSigningDeployer(deploySequenceId);
          }
          else
          {
            deployer = new JarSignerDeployer(deploySequenceId);
          }
          break;
        }
      case ANDROID_EMULATOR_SIGN_DEPLOYER_ID:
        {
          // Emulator signing always gets the jarsigner deployer, whatever the OMSS setting, so
          // OMSS only changes how distribution builds are signed.
          deployer = new JarSignerDeployer(deploySequenceId);
          break;
        }
      case ANDROID_ZIP_ALIGN_DEPLOYER_ID:
        {
          deployer = new ZipAlignDeployer(deploySequenceId);
          break;
        }
      case ANDROID_DEVICE_DEPLOYER_ID:
        {
          deployer = new DeviceDeployer(deploySequenceId);
          break;
        }
      case ANDROID_EMULATOR_DEPLOYER_ID:
        {
          deployer = new EmulatorDeployer(deploySequenceId);
          break;
        }
      case ANDROID_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID:
        {
          final AndroidFileUtils androidFileUtils = _getFileUtils(deployShell);
          deployer = new PerformanceWarningBannersDeployer(deploySequenceId, androidFileUtils);
          break;
        }
      case ANDROID_CONFIG_SERVICE_DEPLOYER_ID:
        {
          AndroidFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new ConfigServiceDeployer(deploySequenceId, fileUtils);
          break;
        }
      case ANDROID_APPLICATION_VALIDATOR_DEPLOYER_ID:
        {
          deployer = new ApplicationValidatorDeployer(deploySequenceId);
          break;
        }
      case ANDROID_FAR_EXTRACTION_DEPLOYER_ID:
        {
          final AndroidFileUtils androidFileUtils = _getFileUtils(deployShell);
          // The assets output URL is read once, when this deployer is built, and handed to the
          // shared FarExtractorDeployer as its URL argument.
          final URL javaResURL = androidFileUtils.getApplicationAssetsOutputURL();
          deployer = new FarExtractorDeployer(deploySequenceId, javaResURL);
          break;
        }
      case ANDROID_ASSETS_ZIP_DEPLOYER_ID:
        {
          deployer = new AssetsZipperDeployer(deploySequenceId);
          break;
        }
      case ANDROID_LOG_REDIRECTOR_DEPLOYER_ID:
        {
          deployer = new LogRedirectorDeployer(deploySequenceId);
          break;
        }
      case ANDROID_CORDOVA_PLUGIN_DEPLOYER_ID:
        {
          AndroidFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new AndroidPluginDeployer(deploySequenceId, fileUtils);
          break;
        }
      case ANDROID_PLUGMAN_DEPLOYER_ID:
        {
          AndroidFileUtils fileUtils = _getFileUtils(deployShell);
          deployer = new PlugmanInstallerDeployer(deploySequenceId, fileUtils);
          break;
        }
      case ANDROID_PROJECT_VALIDATOR_DEPLOYER_ID:
        {
          deployer = new ProjectValidatorDeployer(deploySequenceId);
          break;
        }
      case ANDROID_XML_VALIDATOR_DEPLOYER_ID:
        {
          // The validators come from the ENTIRE_APPLICATION_XML_VALIDATOR_SET constant, and
          // XMLValidatorDeployer receives only the Set it returns.
          final XmlValidatorCollectionFactory validatorCollectionFactory = XmlValidatorCollectionFactory.ENTIRE_APPLICATION_XML_VALIDATOR_SET;
          final Set<XmlValidator> validatorSet = validatorCollectionFactory.getXmlValidatorSet();
          deployer = new XMLValidatorDeployer(deploySequenceId, validatorSet);
          break;
        }
      case ANDROID_TEST_AUTOMATION_DEPLOYER_ID:
        {
          final AndroidFileUtils androidFileUtils = _getFileUtils(deployShell);
          deployer = new TestAutomationDeployer(deploySequenceId, androidFileUtils);
          break;
        }
      case ANDROID_ADHOC_NETWORK_PLUGIN_DEPLOYER_ID:
        {
          final AndroidFileUtils androidFileUtils = _getFileUtils(deployShell);
          deployer = new AdhocNetworkPluginDeployer(deploySequenceId, androidFileUtils);
          break;
        }
      case ANDROID_EMULATOR_BATCH_DEPLOYER_ID:
        {
          // Emulator, device and package batches are the top-level runs. The public static getters
          // at the end of the class return exactly these three ids.
          deployer = _createEmulatorBatchDeployer();
          break;
        }
      case ANDROID_DEVICE_BATCH_DEPLOYER_ID:
        {
          deployer = _createDeviceBatchDeployer();
          break;
        }
      case ANDROID_DISTRIBUTION_VALIDATE_PREFERENCES_DEPLOYER_ID:
        {
          // Both preference-validation ids share one builder and differ only in DeploymentTarget.
          // The target decides whether release signing credentials are required; see
          // _isReleaseSigningCredentialsActive.
          deployer = _createValidatePreferenceDeployer(deploySequenceId, deployShell, DeploymentTarget.PACKAGE_OR_DEVICE);
          break;
        }
      case ANDROID_EMULATOR_VALIDATE_PREFERENCES_DEPLOYER_ID:
        {
          deployer = _createValidatePreferenceDeployer(deploySequenceId, deployShell, DeploymentTarget.EMULATOR);
          break;
        }
      case ANDROID_PREPARE_PACKAGAING_DEPLOYER_ID:
        {
          // Passes the id through the enum constant. As noted above, this gives the same value as
          // deploySequenceId.
          deployer = new PreparePackagingDeployer(androidDeployerSequenceId.getInt());
          break;
        }
      case ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID:
        {
          deployer = _createCommonPackageBatchDeployer();
          break;
        }
      case ANDROID_PACKAGE_BATCH_DEPLOYER_ID:
        {
          deployer = _createPackageBatchDeployer();
          break;
        }

      case ANDROID_SEQUENCE_ID:
        {
          // The default sequence id resolves to a DynamicDeployer that is given the archive
          // deployer's id rather than its own. The archive id is handled in its own branch as
          // AndroidArchiveDeployer.
          deployer = new DynamicDeployer(AndroidDeployerSequenceId.ANDROID_ARCHIVE_DEPLOYER_ID.getInt());
          break;
        }
      case ANDROID_PRE_PACKAGING_DEPLOYER_ID:
        {
          deployer = _createPrePackagingBatchDeployer();
          break;
        }
      case ANDROID_EMULATOR_LAZY_FACTORY_DEPLOYER_ID:
        {
          // Unlike most branches, these deployers take the enum constant itself instead of its
          // int. A maintainer adding a step should match the constructor signature of the class
          // being built.
          deployer = new EmulatorLazyFactoryDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_MAYBE_START_ADB_SERVER_ID:
        {
          deployer = new MaybeStartupAdbServerDeployer(deploySequenceId);
          break;
        }
      case ANDROID_CHECK_ATTACHED_DEVICES_ID:
        {
          deployer = new CheckAttachedDevicesDeployer(deploySequenceId);
          break;
        }
      case ANDROID_DISTRIBUTION_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID:
        {
          deployer = _createDistributionPostPackagingPackageBatchDeployer();
          break;
        }
      case ANDROID_EMULATOR_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID:
        {
          deployer = _createEmulatorPostPackagingPackageBatchDeployer();
          break;
        }
      case ANDROID_EMULATOR_BATCH_FULL_DEPLOYMENT:
        {
          deployer = _createFullUpdateEmulatorBatchDeployer();
          break;
        }
      case ANDROID_EMULATOR_BATCH_PARTIAL_DEPLOYMENT:
        {
          deployer = _createPartialUpdateEmulatorBatchDeployer();
          break;
        }
      case ANDROID_MAYBE_SAVE_ALL_FILES_DEPLOYER:
        {
          deployer = new MaybeSaveAllFilesDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_MAYBE_CLEAN_ALL:
        {
          deployer = new MaybeCleanAllDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_PACKAGE_DEPLOYMENT_BANNER:
        {
          deployer = new PackageBannerDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_DEVICE_FULL_DEPLOYMENT_BANNER:
        {
          deployer = new DeviceFullDeployBannerDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_EMULATOR_BEGIN_DEPLOYMENT_BANNER:
        {
          deployer = new EmulatorBeginDeployBannerDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_EMULATOR_FULL_DEPLOYMENT_BANNER:
        {
          deployer = new EmulatorFullDeployBannerDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_EMULATOR_PARTIAL_DEPLOYMENT_BANNER:
        {
          deployer = new EmulatorPartialDeployBannerDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_CLEAR_QUICKDEPLOY_METADATA:
        {
          deployer = new RemoveQuickDeployMetadataDeployer(deploySequenceId);
          break;
        }
      case ANDROID_CAPTURE_INITIAL_MAF_APP_FILE_STATE:
        {
          deployer = new CaptureInitialMafAppFileStateDeployer(deploySequenceId);
          break;
        }
      case ANDROID_STOP_APPLICATION_ON_EMULATOR:
        {
          deployer = new StopAppOnEmulatorDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_SEND_APPLICATION_FILES_TO_EMULATOR:
        {
          deployer = new SendAppFilesToEmulatorDeployer(androidDeployerSequenceId);
          break;
        }
      case ANDROID_OMSS_VALIDATION_DEPLOYER:
        {
          // When OMSS is off, a NullDeployer is returned under the same id. The device and package
          // batches always list this step, so they still get a deployer for it.
          if(_isOmssEnabled(deployShell))
          {
            // The tool content is read from the preference configuration, and the validator
            // factory gets the shell's logger. The resulting exception-throwing validator is then
            // handed to OmssValidatorDeployer.
            final OmssAppToolContent omssAppToolContent = OmssAppToolContent.getInstanceFromPreferenceConfiguration();
            final Logger logger = deployShell.getLogger();
            final OmssValidatorFactory omssValidatorFactory = new OmssValidatorFactory(omssAppToolContent, logger);
            final MobileExceptionThrowingValidator omssValidator = omssValidatorFactory.createAndroidOmssExceptionThrowingValidator();
            deployer = new OmssValidatorDeployer(deploySequenceId, omssValidator);
          }
          else
          {
            deployer = new NullDeployer(deploySequenceId);
          }
          break;
        }
    }

    // This check runs on every branch's result, batches included. If it passes, the deployer is
    // replaced by a wrapper built from the same id and the shell's logger, so callers receive the
    // wrapper instead of the raw deployer.
    final boolean isDeployerWrappable = AbstractDeployerWrapper.isDeployerWrappable(deployer);

    if (isDeployerWrappable)
    {
      final Logger logger = deployShell.getLogger();

      deployer = AbstractDeployerWrapper.newInstance(deploySequenceId, logger, deployer);

    }

    // The return value is null only for ids rejected at the contains check. Otherwise it is the
    // built deployer, possibly wrapped.
    return deployer;
  }

  /**
   * The common package batch holds only the pre-packaging batch. The device, package and
   * full-emulator batches all list it, so one list of pre-packaging steps serves every route that
   * builds an APK.
   */
  private BatchDeployer _createCommonPackageBatchDeployer()
  {
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID.getInt(),
                             new int[] { AndroidDeployerSequenceId.ANDROID_PRE_PACKAGING_DEPLOYER_ID.getInt()
    });
  }

  /**
   * The device run follows the order of this array. It starts with the banner, optional save and
   * clean, clearing quick-deploy metadata, and OMSS and distribution preference validation. It
   * then starts the ADB server and checks attached devices before common packaging. Distribution
   * post-packaging follows, then the device install, and finally the debug performance warning and
   * log redirection.
   */
  private BatchDeployer _createDeviceBatchDeployer()
  {
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_DEVICE_BATCH_DEPLOYER_ID.getInt(),
                             new int[] { AndroidDeployerSequenceId.ANDROID_DEVICE_FULL_DEPLOYMENT_BANNER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_SAVE_ALL_FILES_DEPLOYER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_CLEAN_ALL.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CLEAR_QUICKDEPLOY_METADATA.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_OMSS_VALIDATION_DEPLOYER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_DISTRIBUTION_VALIDATE_PREFERENCES_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_START_ADB_SERVER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CHECK_ATTACHED_DEVICES_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_DISTRIBUTION_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_DEVICE_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_LOG_REDIRECTOR_DEPLOYER_ID.getInt() });
  }

  /**
   * The emulator batch lists no packaging of its own. After the ADB and attached-device checks it
   * lists the lazy factory deployer, while full and partial emulator updates are separate batch
   * ids. Unlike the device and package runs, it uses EMULATOR preference validation and lists
   * neither OMSS validation nor quick-deploy metadata clearing.
   */
  private BatchDeployer _createEmulatorBatchDeployer()
  {
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_EMULATOR_BATCH_DEPLOYER_ID.getInt(),
                             new int[] { AndroidDeployerSequenceId.ANDROID_EMULATOR_BEGIN_DEPLOYMENT_BANNER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_SAVE_ALL_FILES_DEPLOYER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_CLEAN_ALL.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_EMULATOR_VALIDATE_PREFERENCES_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_START_ADB_SERVER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CHECK_ATTACHED_DEVICES_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_EMULATOR_LAZY_FACTORY_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_LOG_REDIRECTOR_DEPLOYER_ID.getInt() });
  }

  /**
   * A full emulator update packages through the common batch and records the initial app file
   * state after pre-packaging, before dex, APK, signing and alignment. It then deploys to the
   * emulator.
   */
  private BatchDeployer _createFullUpdateEmulatorBatchDeployer()
  {
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_EMULATOR_BATCH_FULL_DEPLOYMENT.getInt(),
                             new int[] { AndroidDeployerSequenceId.ANDROID_EMULATOR_FULL_DEPLOYMENT_BANNER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CAPTURE_INITIAL_MAF_APP_FILE_STATE.getInt(),
                                         AndroidDeployerSequenceId.
                                         ANDROID_EMULATOR_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_EMULATOR_DEPLOYER_ID.getInt() });
  }

  /**
   * A partial emulator update lists no packaging steps at all. It shows its banner, stops the app
   * on the emulator and sends the application files.
   */
  private BatchDeployer _createPartialUpdateEmulatorBatchDeployer()
  {
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_EMULATOR_BATCH_PARTIAL_DEPLOYMENT.getInt(),
                             new int[] { AndroidDeployerSequenceId.ANDROID_EMULATOR_PARTIAL_DEPLOYMENT_BANNER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_STOP_APPLICATION_ON_EMULATOR.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_SEND_APPLICATION_FILES_TO_EMULATOR.getInt() });
  }

  private BatchDeployer _createPrePackagingBatchDeployer()
  {
    // Validation and plugman installation come first, followed by the packaging sequence. Template
    // and resource copies, content customization and XML transformation come next. The manifest is
    // created from the template before the updater step, then config, test automation and plugin
    // steps run, then asset zipping, aapt and Java compilation last.
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_PRE_PACKAGING_DEPLOYER_ID.getInt(),
                             new int[] {
                                         AndroidDeployerSequenceId.ANDROID_APPLICATION_VALIDATOR_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_PLUGMAN_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_PACKAGING_SEQUENCE_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_PREPARE_PACKAGAING_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_PROJECT_VALIDATOR_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_XML_VALIDATOR_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_FAR_EXTRACTION_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COPY_TEMPLATE_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COPY_FRAMEWORK_RESOURCES_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COPY_FRAMEWORK_JAVA_RESOURCES_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COPY_COMMON_JAVASCRIPT_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COPY_APPLICATION_IMAGES_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COPY_APP_ROOT_SRC_META_INF_FOLDER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_ADF_SOURCE_FOLDER_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CUSTOMIZE_CONTENT_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COPY_SECURITY_FILES_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_TRANSFORM_ADF_MOBILE_XML_FILES_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MANIFEST_CREATE_FROM_TEMPLATE_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MANIFEST_UPDATER_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CONFIG_SERVICE_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_TEST_AUTOMATION_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_ADHOC_NETWORK_PLUGIN_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CORDOVA_PLUGIN_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_ASSETS_ZIP_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_APPT_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_JAVA_COMPILER_DEPLOYER_ID.getInt() });
  }

  private BatchDeployer _createDistributionPostPackagingPackageBatchDeployer()
  {
    // The distribution and emulator post-packaging lists are the same except for the signing id.
    // Distribution uses ANDROID_DISTRIBUTION_SIGN_DEPLOYER_ID, which is OMSS or jarsigner per
    // shell. Zip alignment comes after signing in both lists.
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_DISTRIBUTION_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID.
                             getInt(),
                             new int[] { AndroidDeployerSequenceId.ANDROID_DEX_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_APK_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_DISTRIBUTION_SIGN_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_ZIP_ALIGN_DEPLOYER_ID.getInt() });
  }


  private BatchDeployer _createEmulatorPostPackagingPackageBatchDeployer()
  {
    // This is the emulator counterpart of the distribution list. Its signing id always resolves to
    // JarSignerDeployer, so this list does not depend on OMSS.
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_EMULATOR_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID.
                             getInt(),
                             new int[] { AndroidDeployerSequenceId.ANDROID_DEX_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_APK_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_EMULATOR_SIGN_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_ZIP_ALIGN_DEPLOYER_ID.getInt() });
  }

  private BatchDeployer _createPackageBatchDeployer()
  {
    // The package run matches the device run through distribution post-packaging. It leaves out
    // the ADB server, the attached-device check, the device install and log redirection, and ends
    // with the debug performance warning.
    return new BatchDeployer(AndroidDeployerSequenceId.ANDROID_PACKAGE_BATCH_DEPLOYER_ID.getInt(),
                             new int[] {
                                         AndroidDeployerSequenceId.ANDROID_PACKAGE_DEPLOYMENT_BANNER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_SAVE_ALL_FILES_DEPLOYER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_MAYBE_CLEAN_ALL.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_CLEAR_QUICKDEPLOY_METADATA.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_OMSS_VALIDATION_DEPLOYER.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_DISTRIBUTION_VALIDATE_PREFERENCES_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID.getInt(),
                                         AndroidDeployerSequenceId.ANDROID_DISTRIBUTION_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID.
                                         getInt(),
                                         AndroidDeployerSequenceId.
                                         ANDROID_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID.getInt() });
  }


  /**
   * Creates a batch deployer for the appropriate packaging scenario.
   *
   * @param deployShell The information about deployment being performed.
   * @return A deployer that runs the packaging process, whether that be post packaging or pre packaging.
   */
  private Deployer _createPackagingBatchDeployer(final DeployShell deployShell)
  {
    Deployer newDeployer = null;
    // With ignoreDependencies set, the dependency analyzer is left out and only build and module
    // packaging are listed. Otherwise the analyzer comes first. Both variants keep
    // ANDROID_PACKAGING_SEQUENCE_ID as the batch's own id.
    if (deployShell.getFlag("ignoreDependencies"))
    {
      newDeployer = new BatchDeployer(AndroidDeployerSequenceId.ANDROID_PACKAGING_SEQUENCE_ID.getInt(),
                                      new int[] {
                                                  AndroidDeployerSequenceId.ANDROID_BUILD_DEPLOYER_ID.getInt(),
                                                  AndroidDeployerSequenceId.ANDROID_MODULE_PACKAGER_ID.getInt() });

    }
    else
    {
      newDeployer = new BatchDeployer(AndroidDeployerSequenceId.ANDROID_PACKAGING_SEQUENCE_ID.getInt(),
                                      new int[] {
                                                  AndroidDeployerSequenceId.ANDROID_DEPENDENCY_ANALYZER_ID.getInt(),
                                                  AndroidDeployerSequenceId.ANDROID_BUILD_DEPLOYER_ID.getInt(),
                                                  AndroidDeployerSequenceId.ANDROID_MODULE_PACKAGER_ID.getInt() });
    }
    return newDeployer;
  }

  private AndroidFileUtils _getFileUtils(final DeployShell deployShell) throws IllegalStateException
  {
    // Each helper gets an AndroidDeployShellUtil for the shell through getInstance on every call,
    // and this factory caches nothing. The IllegalStateException in the signature is declared for
    // callers.
    final AndroidDeployShellUtil deployShellUtil = AndroidDeployShellUtil.getInstance(deployShell);
    return deployShellUtil.getFileUtils();
  }

  private boolean _isDebugMode(final DeployShell deployShell)
  {
    // Debug mode is read only when building preference validators, where it feeds the
    // release-credentials decision.
    final AndroidDeployShellUtil deployShellUtil = AndroidDeployShellUtil.getInstance(deployShell);
    return deployShellUtil.isDebugMode();
  }

  private boolean _isOmssEnabled(final DeployShell deployShell) throws IllegalStateException
  {
    // This is consulted by distribution signing, OMSS validation and preference validation. Each
    // read goes back to the shell, so all three follow the shell's current setting.
    final AndroidDeployShellUtil deployShellUtil = AndroidDeployShellUtil.getInstance(deployShell);
    return deployShellUtil.isOmssEnabled();
  }

  /**
   * Builds a deployer that can validate the state of device and/or emulator as well as project settings based upon which
   * preferences are active.
   *
   * @param deploySequenceId The identifier for this deployment step.
   * @param deployShell      Contains relevant information about the current deployment.
   * @param deploymentTarget The target of the deployment.
   * @return A deployer that can validate preferences which can be active for preference validation.
   */
  private Deployer _createValidatePreferenceDeployer(final int deploySequenceId, final DeployShell deployShell,
                                                     final DeploymentTarget deploymentTarget)
  {
    // For example, distribution or device validation with OMSS on and debug on gives true, because
    // OMSS forces release credentials. Emulator validation with the same flags gives false.
    final boolean mustUseReleaseSigningCredentials =
      _isReleaseSigningCredentialsActive(deploymentTarget, _isOmssEnabled(deployShell), _isDebugMode(deployShell));
    // The validator factory receives the shell's file utilities and the release-credentials
    // decision. The preference validators it creates are passed as a Set to
    // ValidatePreferencesDeployer.
    final AndroidPreferenceValidatorFactory validatorFactory =
      new AndroidPreferenceValidatorFactory(_getFileUtils(deployShell), mustUseReleaseSigningCredentials);
    final Set<PreferenceFieldValidator> preferenceValidators =
      validatorFactory.createAndroidPlatformPreferenceValidators();
    return new ValidatePreferencesDeployer(deploySequenceId, preferenceValidators);
  }

  /**
   * Determines if the signing credentials determined for release should be used when deploying.
   *
   * @param deploymentTarget           The output of the deployment which is being configured.
   * @param isOmssFlagChecked          True if the OMSS flag is enabled but there is no guarantee that OMSS artifacts are
   *                                   currently in use or present in the project,  false otherwise.
   * @param isDebugModeFlagEnabled     True if debug mode is enabled, false otherwise.
   * @return True if the release signing credentials should be injected.  False otherwise.
   */
  private boolean _isReleaseSigningCredentialsActive(final DeploymentTarget deploymentTarget,
                                                     final boolean isOmssFlagChecked,
                                                     final boolean isDebugModeFlagEnabled)
  {
    // EMULATOR is the only target that cancels the OMSS flag. A PACKAGE_OR_DEVICE target lets OMSS
    // force release credentials.
    final boolean isEmulatorDeployment = DeploymentTarget.EMULATOR == deploymentTarget;
    final boolean isOmssInjectedThisDeploySession = isOmssFlagChecked && !isEmulatorDeployment;
    // Release credentials are required whenever debug mode is off, or when OMSS applies to a
    // non-emulator target. Here is the case table. EMULATOR with OMSS on and debug on gives false.
    // EMULATOR with OMSS on and debug off gives true. PACKAGE_OR_DEVICE with OMSS on and debug on
    // gives true. PACKAGE_OR_DEVICE with OMSS off and debug on gives false.
    return isOmssInjectedThisDeploySession || !isDebugModeFlagEnabled;
  }

  /**
   * Helper method that retrieves the dynamic deployment sequence id associated with a device deployment
   * for the current platform.
   *
   * @return The unique key for current device deployment.
   */
  public static int getDeviceDeploymentSequenceId()
  {
    // Resolving this id through newDeployer yields the device batch from
    // _createDeviceBatchDeployer.
    return AndroidDeployerSequenceId.ANDROID_DEVICE_BATCH_DEPLOYER_ID.getInt();
  }

  /**
   * Helper method that retrieves the dynamic deployment sequence id associated with an emulator deployment
   * for the current platform.
   *
   * @return The unique key for current emulator deployment.
   */
  public static int getEmulatorDeploymentSequenceId()
  {
    // Resolving this id yields the emulator batch from _createEmulatorBatchDeployer.
    return AndroidDeployerSequenceId.ANDROID_EMULATOR_BATCH_DEPLOYER_ID.getInt();
  }


  /**
   * Helper method that retrieves the dynamic deployment sequence id associated with package deployment
   * for the current platform.
   *
   * @return The unique key for current package deployment.
   */
  public static int getPackageDeploymentSequenceId()
  {
    // Resolving this id yields the package batch from _createPackageBatchDeployer.
    return AndroidDeployerSequenceId.ANDROID_PACKAGE_BATCH_DEPLOYER_ID.getInt();
  }


  /**
   * Enumeration class for grouping of custom deployment sequence id's.
   *
   * Deployment sequence id's are used by the IDE for deployment object configuration and management.
   */
  public enum AndroidDeployerSequenceId
    implements MafDeployerSequenceId
  {
    /**
     * Each constant gets its int from one of three constructors: a string identifier passed to
     * DeploymentManager, no argument with a name-derived id, or a raw int stored as it is.
     * Declaration order decides which constant wins in the static map if two constants produce the
     * same int.
     */
    ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID("Deployment.ANDROID_COMMON_PACKAGE_BATCH_DEPLOYER_ID"),
    ANDROID_PACKAGE_BATCH_DEPLOYER_ID("Deployment.ANDROID_PACKAGE_BATCH_DEPLOYER_ID"),
    ANDROID_DEVICE_BATCH_DEPLOYER_ID("Deployment.ANDROID_DEVICE_BATCH_DEPLOYER_ID"),
    ANDROID_EMULATOR_BATCH_DEPLOYER_ID("Deployment.ANDROID_EMULATOR_BATCH_DEPLOYER_ID"),
    ANDROID_EMULATOR_BATCH_FULL_DEPLOYMENT("Deployment.ANDROID_EMULATOR_BATCH_FULL_DEPLOYMENT"),
    ANDROID_EMULATOR_BATCH_PARTIAL_DEPLOYMENT("Deployment.ANDROID_EMULATOR_BATCH_PARTIAL_DEPLOYMENT"),
    /**
     * Constants without an argument use the no-argument constructor, so their int comes from
     * DeployUtil.createMafDeploymentSequenceId applied to the constant's own name. Renaming such a
     * constant changes the input to that call.
     */
    ANDROID_MAYBE_SAVE_ALL_FILES_DEPLOYER,
    ANDROID_MAYBE_CLEAN_ALL,
    ANDROID_PREPARE_PACKAGAING_DEPLOYER_ID("Deployment.ANDROID_PREPARE_PACKAGAING_DEPLOYER_ID"),
    ANDROID_MAYBE_START_ADB_SERVER_ID("Deployment.ANDROID_MAYBE_START_ADB_SERVER_ID"),
    ANDROID_CHECK_ATTACHED_DEVICES_ID("Deployment.ANDROID_CHECK_ATTACHED_DEVICES_ID"),
    ANDROID_PRE_PACKAGING_DEPLOYER_ID("Deployment.ANDROID_PRE_PACKAGING_DEPLOYER_ID"),
    ANDROID_DISTRIBUTION_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID("Deployment.ANDROID_DISTRIBUTION_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID"),
    ANDROID_EMULATOR_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID("Deployment.ANDROID_EMULATOR_PACKAGE_POST_PACKAGING_BATCH_DEPLOYER_ID"),
    ANDROID_MANIFEST_CREATE_FROM_TEMPLATE_DEPLOYER_ID("Deployment.ANDROID_MANIFEST_CREATE_FROM_TEMPLATE_DEPLOYER_ID"),
    ANDROID_MANIFEST_UPDATER_DEPLOYER_ID("Deployment.ANDROID_MANIFEST_UPDATER_DEPLOYER_ID"),
    ANDROID_CONFIG_SERVICE_DEPLOYER_ID("Deployment.ANDROID_CONFIG_SERVICE_DEPLOYER_ID"),
    ANDROID_ASSETS_ZIP_DEPLOYER_ID("Deployment.ANDROID_ASSETS_ZIP_DEPLOYER_ID"),
    ANDROID_APPT_DEPLOYER_ID("Deployment.ANDROID_APPT_DEPLOYER_ID"),
    ANDROID_JAVA_COMPILER_DEPLOYER_ID("Deployment.ANDROID_JAVA_COMPILER_DEPLOYER_ID"),
    ANDROID_DEX_DEPLOYER_ID("Deployment.ANDROID_DEX_DEPLOYER_ID"),
    ANDROID_APK_DEPLOYER_ID("Deployment.ANDROID_APK_DEPLOYER_ID"),
    ANDROID_DISTRIBUTION_SIGN_DEPLOYER_ID("Deployment.ANDROID_DISTRIBUTION_SIGN_DEPLOYER_ID"),
    ANDROID_EMULATOR_SIGN_DEPLOYER_ID("Deployment.ANDROID_EMULATOR_SIGN_DEPLOYER_ID"),
    ANDROID_ZIP_ALIGN_DEPLOYER_ID("Deployment.ANDROID_ZIP_ALIGN_DEPLOYER_ID"),
    ANDROID_DEVICE_DEPLOYER_ID("Deployment.ANDROID_DEVICE_DEPLOYER_ID"),
    ANDROID_EMULATOR_DEPLOYER_ID("Deployment.ANDROID_EMULATOR_DEPLOYER_ID"),
    ANDROID_EMULATOR_LAZY_FACTORY_DEPLOYER_ID("Deployment.ANDROID_EMULATOR_LAZY_FACTORY_DEPLOYER_ID"),
    ANDROID_COPY_TEMPLATE_DEPLOYER_ID("Deployment.ANDROID_COPY_TEMPLATE_DEPLOYER_ID"),
    ANDROID_COPY_COMMON_JAVASCRIPT_DEPLOYER_ID("Deployment.ANDROID_COPY_COMMON_JAVASCRIPT_DEPLOYER_ID"),
    ANDROID_COPY_FRAMEWORK_RESOURCES_ID("Deployment.ANDROID_COPY_FRAMEWORK_RESOURCES_ID"),
    ANDROID_COPY_APPLICATION_IMAGES_DEPLOYER_ID("Deployment.ANDROID_COPY_APPLICATION_IMAGES_DEPLOYER_ID"),
    ANDROID_CUSTOMIZE_CONTENT_DEPLOYER_ID("Deployment.ANDROID_CUSTOMIZE_CONTENT_DEPLOYER_ID"),
    ANDROID_COPY_APP_ROOT_SRC_META_INF_FOLDER("Deployment.ANDROID_COPY_APP_ROOT_SRC_META_INF_FOLDER"),
    ANDROID_COPY_SECURITY_FILES_DEPLOYER_ID("Deployment.ANDROID_COPY_SECURITY_FILES_DEPLOYER_ID"),
    ANDROID_ADF_SOURCE_FOLDER_DEPLOYER_ID("Deployment.ANDROID_ADF_SOURCE_FOLDER_DEPLOYER_ID"),
    ANDROID_TRANSFORM_ADF_MOBILE_XML_FILES_DEPLOYER_ID("Deployment.ANDROID_TRANSFORM_ADF_MOBILE_XML_FILES_DEPLOYER_ID"),
    ANDROID_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID("Deployment.ANDROID_MAYBE_SHOW_DEBUG_PERFORMANCE_WARNING_DEPLOYER_ID"),
    ANDROID_OMSS_VALIDATION_DEPLOYER("Deployment.ANDROID_OMSS_VALIDATION_DEPLOYER"),
    ANDROID_PACKAGE_DEPLOYMENT_BANNER("Deployment.ANDROID_PACKAGE_DEPLOYMENT_BANNER"),
    ANDROID_DEVICE_FULL_DEPLOYMENT_BANNER("Deployment.ANDROID_DEVICE_FULL_DEPLOYMENT_BANNER"),
    ANDROID_EMULATOR_BEGIN_DEPLOYMENT_BANNER,
    ANDROID_EMULATOR_FULL_DEPLOYMENT_BANNER,
    ANDROID_EMULATOR_PARTIAL_DEPLOYMENT_BANNER,
    ANDROID_CLEAR_QUICKDEPLOY_METADATA,
    ANDROID_CAPTURE_INITIAL_MAF_APP_FILE_STATE,
    ANDROID_STOP_APPLICATION_ON_EMULATOR,
    ANDROID_SEND_APPLICATION_FILES_TO_EMULATOR,
    ANDROID_DISTRIBUTION_VALIDATE_PREFERENCES_DEPLOYER_ID("Deployment.ANDROID_DISTRIBUTION_VALIDATE_PREFERENCES_DEPLOYER_ID"),
    ANDROID_EMULATOR_VALIDATE_PREFERENCES_DEPLOYER_ID("Deployment.ANDROID_EMULATOR_VALIDATE_PREFERENCES_DEPLOYER_ID"),
    /**
     * These constants take their identifiers from JDeveloper's deployment constants rather than
     * "Deployment." strings. That lets newDeployer answer the framework's default sequence,
     * archive, packaging, dependency, build and module-packager ids.
     */
    ANDROID_SEQUENCE_ID(DeploymentConstants.DEFAULT_SEQUENCE),
    ANDROID_ARCHIVE_DEPLOYER_ID(DeploymentConstants.ARCHIVE_DEPLOYER),
    ANDROID_PACKAGING_SEQUENCE_ID(DeploymentConstants.PACKAGING_SEQUENCE),
    ANDROID_DEPENDENCY_ANALYZER_ID(JarDeployerFactory.DEPENDENCY_ANALYZER),
    ANDROID_BUILD_DEPLOYER_ID(DeploymentConstants.BUILD_DEPLOYER),
    ANDROID_MODULE_PACKAGER_ID(DeploymentConstants.MODULE_PACKAGER),
    ANDROID_LOG_REDIRECTOR_DEPLOYER_ID("Deployment.ANDROID_LOG_REDIRECTOR_DEPLOYER_ID"),
    ANDROID_FAR_EXTRACTION_DEPLOYER_ID("Deployment.ANDROID_FAR_EXTRACTION_DEPLOYER_ID"),
    ANDROID_APPLICATION_VALIDATOR_DEPLOYER_ID("Deployment.ANDROID_APPLICATION_VALIDATOR_DEPLOYER_ID"),
    ANDROID_PROJECT_VALIDATOR_DEPLOYER_ID("Deployment.ANDROID_PROJECT_VALIDATOR_DEPLOYER_ID"),
    ANDROID_XML_VALIDATOR_DEPLOYER_ID("Deployment.ANDROID_XML_VALIDATOR_DEPLOYER_ID"),
    ANDROID_COPY_FRAMEWORK_JAVA_RESOURCES_ID("Deployment.ANDROID_COPY_FRAMEWORK_JAVA_RESOURCES_ID"),
    ANDROID_CORDOVA_PLUGIN_DEPLOYER_ID("Deployment.ANDROID_CORDOVA_PLUGIN_DEPLOYER_ID"),
    ANDROID_PLUGMAN_DEPLOYER_ID("Deployment.ANDROID_PLUGMAN_DEPLOYER_ID"),
    ANDROID_TEST_AUTOMATION_DEPLOYER_ID("Deployment.ANDROID_TEST_AUTOMATION_DEPLOYER_ID"),
    ANDROID_ADHOC_NETWORK_PLUGIN_DEPLOYER_ID("Deployment.ANDROID_ADHOC_NETWORK_PLUGIN_DEPLOYER_ID")
    ;
    /**
     * Each constructor sets this once, and nothing shown reassigns it. It is both the key in
     * s_androidDeployerMap and the value returned by getInt.
     */
    private int m_value;

    @Override
    public int getInt()
    {
      return m_value;
    }


    AndroidDeployerSequenceId()
    {
      // The id is derived from name(), the enum constant's own identifier.
      final String enumName = this.name();
      m_value = DeployUtil.createMafDeploymentSequenceId(enumName);
    }

    AndroidDeployerSequenceId(String stringIdentifier)
    {
      // The string is handed to DeploymentManager, which returns the int used as this step's id.
      m_value = DeploymentManager.getDeploymentSequenceId(stringIdentifier);
    }

    AndroidDeployerSequenceId(int intIdentifier)
    {
      // The given int is stored without conversion.
      m_value = intIdentifier;
    }


    /**
     * Enum constructors may not touch non-constant static fields, so this map is filled in the
     * static block below, after every constant exists. If two constants share an int, put
     * overwrites the earlier one, the constant later in values() order wins, and contains and
     * fromInt only ever see that one.
     */
    private static Map<Integer, AndroidDeployerSequenceId> s_androidDeployerMap = new HashMap<Integer, AndroidDeployerSequenceId>();


    static
    {
      for (final AndroidDeployerSequenceId id : AndroidDeployerSequenceId.values())
      {
        // Keys are the computed ints, so lookups by an id that arrives from the framework find the
        // constant that produced it.
        s_androidDeployerMap.put(id.m_value, id);
      }
    }

    public static boolean contains(int deploySequenceId)
    {
      // This returns true only for ints produced by this enum's constants. newDeployer uses it to
      // turn away ids it does not handle.
      return s_androidDeployerMap.containsKey(deploySequenceId);
    }

    public static AndroidDeployerSequenceId fromInt(int deploySequenceId)
    {
      // Unknown ids raise IllegalArgumentException with the id formatted into the message instead
      // of returning null. Callers that may see foreign ids should call contains first, as
      // newDeployer does.
      if (s_androidDeployerMap.containsKey(deploySequenceId))
      {
        return s_androidDeployerMap.get(deploySequenceId);
      }
      else
      {
        final String msg =
          String.format("Unrecognized Android deployer sequence id = %d", deploySequenceId);
        throw new IllegalArgumentException(msg);
      }
    }

  }


  /**
   * Represents the target or output of the deployment.
   */
  private enum DeploymentTarget {
    /**
     * PACKAGE_OR_DEVICE covers both distribution packaging and device deployment, which share one
     * preference-validation path. EMULATOR is the only value that stops the OMSS flag from forcing
     * release signing credentials.
     */
    EMULATOR, PACKAGE_OR_DEVICE;
    }

}
