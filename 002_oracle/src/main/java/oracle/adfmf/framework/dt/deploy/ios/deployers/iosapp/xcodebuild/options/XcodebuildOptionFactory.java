package oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Factory for creating the xcodebuild option objects used by the iOS deployers.
 */
public class XcodebuildOptionFactory {

// ------------------------------------------------------
// "Factory" related Methods
// ------------------------------------------------------

    /** 
     * Factory method for constructing the XcodebuildOptionFactory.  
     * @param deployShell DeployShell from which to get system info for creating options.
     * @param isSimulatorDeploy boolean indicating whether Simulator deployment (or actual device build)
     */
    public static XcodebuildOptionFactory getInstance(final DeployShell deployShell,
                                                      final boolean isSimulatorDeploy) {
        
        // The profile, file utilities and logger are looked up once here. Every option made by
        // this factory shares them.
        final IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(deployShell);
        final McIosFrameworkProfile iosProfile      = iosDeployShellUtil.getMcIosFrameworkProfile();
        final IosFileUtils iosFiles                 = iosDeployShellUtil.getFileUtils();
        final Logger logger                         = deployShell.getLogger();
        // The Simulator flag is fixed for the factory's lifetime. It affects the Sdk,
        // CodeSignIdentity and Configuration options.
        return new XcodebuildOptionFactory(iosProfile, iosFiles, isSimulatorDeploy, logger);
    }
 
    /** 
     * Create and return a new Scheme object.
     */
    public Scheme createOptionScheme() {
        return new Scheme();
    }
 
    /** 
     * Create and return a new Archive object.
     */
    public Archive createOptionArchive() {
        return new Archive();
    }
 
    /** 
     * Create and return a new ArchivePath object populated from config attributes.
     */
    public ArchivePath createOptionArchivePath() {
        // The archive location is read when the option is created, so each call picks up the
        // current value.
        final URL xcArchiveFileUrl = _iosFiles.getXcArchiveFileUrl();
        return new ArchivePath(xcArchiveFileUrl);
    }
 
    /** 
     * Create and return a new ExportArchive object.
     */
    public ExportArchive createOptionExportArchive() {
        return new ExportArchive();
    }
 
    /** 
     * Create and return a new ExportFormat object configured
     * to export to an IPA file.
     */
    public ExportFormat createOptionExportFormatIpa() {
        return new ExportFormat(ExportFormat.ExportFormatType.IPA);
    }
 
    /** 
     * Create and return a new ExportFormat object configured 
     * to export to an App Bundle.
     */
    public ExportFormat createOptionExportFormatApp() {
        return new ExportFormat(ExportFormat.ExportFormatType.APP);
    }
 
    /** 
     * Create and return a new ExportPath object populated from config attributes, configured to 
     * export to an IPA file.
     */
    public ExportPath createOptionExportPathToIpaFile() {
        // The IPA and App bundle export paths are built from the same file utilities. The subclass
        // chooses the target.
        return new ExportPathIpaFile(_iosFiles);
    }
 
    /** 
     * Create and return a new ExportPath object populated from config attributes, configured to
     * export to an App bundle.
     */
    public ExportPath createOptionExportPathToAppBundle() {
        return new ExportPathAppBundle(_iosFiles);
    }
 
    /** 
     *  Create and return a new ExportProvisioningProfile object populated from config attributes.
     */
    public ExportProvisioningProfile createOptionExportProvisioningProfile() {
        // The provisioning profile name is read from preferences on every call and is not cached
        // in the factory.
        final String provisioningProfileName = IosDeployUtil.getProvisioningProfileName();
        return new ExportProvisioningProfile(provisioningProfileName);
    }
 
    /** 
     * Create and return a new Clean object.
     */
    public Clean createOptionClean() {
        return new Clean();
    }
 
    /** 
     * Create and return a new Install object.
     */
    public Install createOptionInstall() {
        return new Install();
    }
 
    /** 
     * Create and return a new AddSettingsBundle object populated from config attributes. 
     */
    public AddSettingsBundle createOptionAddSettingsBundle() {
        return new AddSettingsBundle(_iosFiles, _logger);
    }
 
    /** 
     * Create and return a new ProductName object populated from config attributes. 
     */
    public ProductName createOptionProductName() {
        return new ProductName(_iosFiles);
    }
 
    /** 
     * Create and return a new ProductBundleId object populated from config attributes. 
     */
    public ProductBundleId createOptionProductBundleId() {
        return new ProductBundleId(_iosProfile);
    }
 
    /**
     * Create and return a new DstRoot object populated from config attributes. 
     */
    public DstRoot createOptionDstRoot() {
        return new DstRoot(_iosFiles);
    }
 
    /**
     * Create and return a new CodeSignIdentity object populated from IosDeployment preferences. 
     */
    public CodeSignIdentity createOptionCodeSignIdentity() {
        final String iosCertificate = IosDeployUtil.getIosCertificateName();
        // The certificate name is read even for Simulator deploys. CodeSignIdentity receives both
        // it and the Simulator flag.
        return new CodeSignIdentity(_isSimulatorDeploy, iosCertificate);
    }
 
    /** 
     * Create and return a new Sdk object populated from config attributes. 
     */
    public Sdk createOptionSdk() {
        return new Sdk(_isSimulatorDeploy);
    }
 
    /** 
     * Create and return a new Configuration object populated from config attributes. 
     */
    public Configuration createOptionConfiguration() {
        // The debug and OMSS flags are read from the profile on every call. Only the Simulator
        // flag comes from the factory.
        final boolean bDebugBuild   = IosDeployUtil.getDebugBuildFlag(_iosProfile);
        final boolean isOmssEnabled = IosDeployUtil.isOmssEnabled(_iosProfile);
        
        // This call throws IllegalStateException if no configuration matches. Under the current
        // rules every flag combination maps to one: release + OMSS + device gives Release-OMSS,
        // and release + OMSS + Simulator gives Release.
        final XcodeProjectConfigurationName configName = 
             XcodeProjectConfigurationName.getXcodebuildConfigurationName(bDebugBuild, 
                                                                          isOmssEnabled, 
                                                                          _isSimulatorDeploy); 
        return new Configuration(configName);
    }
 
    /** 
     * Create and return a new IphoneOsDeploymentTarget object populated from config attributes. 
     */
    public IphoneOsDeploymentTarget createOptionOsDeploymentTarget() {
        return new IphoneOsDeploymentTarget(_iosProfile);
    }
 
    /** 
     * Create and return a new TargetedDeviceFamily object populated from config attributes.
     */
    public TargetedDeviceFamily createOptionTargetedDeviceFamily() {
        return new TargetedDeviceFamily(_iosProfile);
    }
 
    /** 
     * Create and return a new AdditionalBuildArguments object populated from config attributes.
     */
    public AdditionalBuildArguments createOptionAdditionalBuildArguments() {
        return new AdditionalBuildArguments(_iosProfile);
    }
 
    /** 
     * Create and return a new Build object for building xcodeProject project. 
     */
    public Build createOptionBuild() {
        return new Build();
    }
    
    // Attributes
    private final McIosFrameworkProfile _iosProfile;
    private final IosFileUtils _iosFiles;
    private final boolean _isSimulatorDeploy;
    private final Logger _logger;
    
    /** Private constructor enforces use of Factory method. */
    
    private XcodebuildOptionFactory(final McIosFrameworkProfile iosProfile,
                                    final IosFileUtils iosFiles,
                                    final boolean isSimulatorDeploy,
                                    final Logger logger) {
        // Arguments are stored without checks. A null surfaces only when an option that uses it is
        // created.
        this._iosProfile       = iosProfile;
        this._iosFiles         = iosFiles;
        this._isSimulatorDeploy = isSimulatorDeploy;
        this._logger           = logger;
    }
}
