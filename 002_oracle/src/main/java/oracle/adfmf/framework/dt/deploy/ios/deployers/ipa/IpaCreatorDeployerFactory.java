/*
 * Builds the deployers that package an iOS device app into an IPA. getInstance reads the OMSS C14n
 * file from preferences and the iOS file locator from the deploy shell, and keeps both with the
 * shell. App Store deployers always take the xcodebuild path. Ad Hoc deployers check the shell's
 * OMSS flag when they are created: with OMSS on they use the C14n creator, otherwise the
 * xcodebuild path with the Ad Hoc artwork adder. Each path returns a
 * PackageXcodeApplicationDeployer that holds the chosen IpaCreator.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa;

import java.util.logging.Logger;

import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.common.util.exec.ExecutionTemplate;
import oracle.adfmf.framework.dt.deploy.common.util.omss.C14nFile;
import oracle.adfmf.framework.dt.deploy.common.util.omss.OmssAppToolContent;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployShellUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.IosDeployerFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.IosAppFileBuilderExecutionTemplate;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.omss.C14nIpaCreatorFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcodebuild.IpaFromXcArchiveCommandBuilder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcodebuild.XcodebuildIpaCreator;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun.AdHocItunesArtworkIpaAdder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun.ItunesArtworkIpaAdder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun.NullItunesArtworkIpaAdder;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;

/**
 * Factory methods for Deployers that use {@link IpaCreator} objects.
 */
public final class IpaCreatorDeployerFactory {

    /**
     * Create an instance of the factory for constructing IpaCreator deployers. 
     */
    public static IpaCreatorDeployerFactory getInstance(final DeployShell deployShell) {
        // The C14n file is built here for every factory, even though only the OMSS Ad Hoc path,
        // through _createC14nIpaCreator, reads it.
        final OmssAppToolContent omssAppToolContent = OmssAppToolContent.getInstanceFromPreferenceConfiguration();
        final C14nFile c14nFile = omssAppToolContent.createC14nFile();
        
        final IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(deployShell);
        final IosFileUtils iosFileUtils             = iosDeployShellUtil.getFileUtils();
        return new IpaCreatorDeployerFactory(c14nFile, deployShell, iosFileUtils);
    }

    /**
     * Create an IPA package Deployer for App Store distribution.
     */    
    public Deployer createAppStoreIpaPackageDeployer(final IosDeployerFactory.IosFrameworkDeployerSequenceIds iosDeployerSequenceId) {
        
        // App Store uses the same xcodebuild path as non-OMSS Ad Hoc. The only difference is the
        // artwork adder passed in, here a NullItunesArtworkIpaAdder.
        final ItunesArtworkIpaAdder nullItunesArtworkIpaAdder = new NullItunesArtworkIpaAdder();
        return _createIpaPackageDeployer(iosDeployerSequenceId, nullItunesArtworkIpaAdder);
    }
    
    /**
     * Create an IPA package Deployer for Ad Hoc distribution.  An OMSS-enabled deployment
     * uses the C14n IPA creator; otherwise the IPA is built by xcodebuild with the Ad Hoc
     * iTunesArtwork added.
     */    
    public Deployer createAdHocIpaPackageDeployer(final IosDeployerFactory.IosFrameworkDeployerSequenceIds iosDeployerSequenceId) {
        
        // OMSS state is read from the shell on each call rather than stored at construction, so
        // the choice follows the shell's state when the deployer is created.
        if (_isOmssEnabled()) {
            return _createOmssAdHocIpaPackageDeployer(iosDeployerSequenceId); 
        }
        else {
            return _createNonContainerizedAdHocIpaPackageDeployer(iosDeployerSequenceId);
        }
    }
    
    /**
     * IllegalStateException is unchecked, so the throws clause only documents it. It reaches
     * callers of createAdHocIpaPackageDeployer unchanged.
     */
    private boolean _isOmssEnabled()
    throws IllegalStateException {
        final IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(this._deployShell);
        return iosDeployShellUtil.isOmssEnabled();
    }
    
    private Deployer _createOmssAdHocIpaPackageDeployer(final IosDeployerFactory.IosFrameworkDeployerSequenceIds iosDeployerSequenceId) {
        
        // The OMSS path builds no IpaArtifactRemover, artwork adder or IPA command builder. All
        // packaging goes through the C14n creator.
        final IpaCreator c14nIpaCreator = _createC14nIpaCreator();
        final int deploySequenceId = iosDeployerSequenceId.getInt();
        return new PackageXcodeApplicationDeployer(deploySequenceId, c14nIpaCreator);
    }
    
    private IpaCreator _createC14nIpaCreator() {

        final C14nIpaCreatorFactory c14nIpaCreatorFactory = new C14nIpaCreatorFactory(this._c14nFile, this._iosFileUtils);
        
        // The C14n creator gets a template that builds the .app from the Xcode archive, using this
        // factory's deploy shell.
        final ExecutionTemplate appFromXcArchiveExecTemplate = 
                IosAppFileBuilderExecutionTemplate.createAppFromXcArchiveTemplate(this._deployShell);
        
        return c14nIpaCreatorFactory.createC14nIpaCreator(appFromXcArchiveExecTemplate);
    }
    
    private Deployer _createNonContainerizedAdHocIpaPackageDeployer(final IosDeployerFactory.IosFrameworkDeployerSequenceIds iosDeployerSequenceId) {
        
        final McIosFrameworkProfile iosProfile      = _getMcIosFrameworkProfile();
        final Logger logger                         = this._deployShell.getLogger();
        final ItunesArtworkIpaAdder adHocItunesArtworkIpaAdder = 
                new AdHocItunesArtworkIpaAdder(this._iosFileUtils, iosProfile, logger);
        
        return _createIpaPackageDeployer(iosDeployerSequenceId, adHocItunesArtworkIpaAdder);
    }
    
    /**
     * Shared xcodebuild path. The remover deletes the previously built IPA and recreates its
     * parent folder, and the command builder produces the xcodebuild IPA-export command. All four
     * parts are handed to one XcodebuildIpaCreator.
     */
    private Deployer _createIpaPackageDeployer(final IosDeployerFactory.IosFrameworkDeployerSequenceIds iosDeployerSequenceId,
                                               final ItunesArtworkIpaAdder itunesArtworkIpaAdder) {
        final IpaArtifactRemover ipaArtifactRemover = new IpaArtifactRemover(this._iosFileUtils);
        final CommandListBuilder commandBuilder = _createIpaFromXcArchiveCommandBuilder();
        final IpaCreator ipaCreator = new XcodebuildIpaCreator(this._iosFileUtils, ipaArtifactRemover, itunesArtworkIpaAdder, commandBuilder);
        // The deployer's constructor takes an int, so the enum sequence id is converted here. This
        // value sets the deployer's place in the deployment sequence.
        final int deploySequenceId = iosDeployerSequenceId.getInt();
        return new PackageXcodeApplicationDeployer(deploySequenceId, ipaCreator);        
    }
   
    /**
     * Return the {@link CommandListBuilder} for generating the IPA output from the Xcode archive.
     * The IPA is always built for a device, never for the Simulator.
     */
    private CommandListBuilder _createIpaFromXcArchiveCommandBuilder() {
                                                                              
      // Forcing false makes XcodeProjectConfigurationName pick only device configurations. For
      // example, a debug build with OMSS enabled gets Debug-OMSS, whereas with true it would get
      // Debug. The same flag goes to the factory's Sdk and CodeSignIdentity options.
      final boolean isSimulatorDeploy = false;
      final XcodebuildOptionFactory optionFactory = XcodebuildOptionFactory.getInstance(this._deployShell,
                                                                                        isSimulatorDeploy);
      return new IpaFromXcArchiveCommandBuilder(optionFactory);
    }
    
    private McIosFrameworkProfile _getMcIosFrameworkProfile()
    throws IllegalStateException {
        final IosDeployShellUtil iosDeployShellUtil = IosDeployShellUtil.getInstance(this._deployShell);
        return iosDeployShellUtil.getMcIosFrameworkProfile();
    }
    
    /**
     * Private so that construction goes through getInstance, which supplies the C14n file and file
     * locator.
     */
    private IpaCreatorDeployerFactory(final C14nFile c14nFile, 
                                      final DeployShell deployShell,
                                      final IosFileUtils iosFileUtils) {
        this._c14nFile      = c14nFile;
        this._deployShell   = deployShell;
        this._iosFileUtils  = iosFileUtils;
    }
    
    /**
     * Used only by the OMSS Ad Hoc path.
     */
    private final C14nFile _c14nFile;
    private final DeployShell _deployShell; 
    /**
     * Shared by the artifact remover, the artwork adder and both IPA creators.
     */
    private final IosFileUtils _iosFileUtils;
}
