/*
 * Turns an iOS run configuration into the ordered tasks that the mobile runner executes against
 * the simulator: validation, the deploy command, simulator launch, application install, launch,
 * stop and log redirection. Several fields link the tasks together. The simulator lookup is cached
 * in _configuredSimulator, the stop task exists only after a launch task was built, and the
 * stop-log task needs the redirector made by the start-log task. A static quick-deploy mode holds
 * a deploy shell that picks partial or full installation, and both the deploy command and the
 * partial install reset it to full.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.net.URL;
import java.util.Optional;
import java.util.Set;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarter;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.adfmf.framework.dt.deploy.common.runner.NullStarterTask;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ApplicationArgumentsParser;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.InstallApplicationArguments;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.LaunchApplicationArguments;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.adfmf.framework.dt.deploy.ios.runner.ui.IosMobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.ios.wizard.commands.DeployToIosEmulatorCmd;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.runner.JRunProcess;

/*
* IosStarter is responsible for the projects iOS run and debug.
*                    
*/
public class IosStarter extends MobileStarter
{
    /**
     * Creates a starter for the iOS application level profile named in the run configuration.
     */    
    public static IosStarter getInstance(final JRunProcess runProcess, final MobileRunConfiguration runConfig)
    {
        // Entry point used by the factory: resolves the application level profile by name in the
        // run process workspace, then wraps the iOS part of the run configuration.
        final String profileName = runConfig.getProfileName();
        final Workspace workspace = runProcess.getWorkspace();
        final McProfile profile = DeployFileUtils.getApplicationLevelProfile(profileName, workspace);
        // The assert is skipped when assertions are off; a null profile then fails with a
        // NullPointerException at the options call, and a non-iOS profile fails with a
        // ClassCastException on the cast.
        assert ((null != profile) && (profile instanceof McIosFrameworkProfile));
        
        final McIosFrameworkProfile iosProfile = (McIosFrameworkProfile)profile;
        final String applicationArchiveName = iosProfile.getDeploymentOptions().getApplicationArchiveName();
        
        // The iOS settings (simulator name, device id, application arguments) are read from the
        // platform specific hash of the shared run configuration.
        HashStructure hash = runConfig.getPlatformHash(MobilePlatform.IOS);
        return new IosStarter(runProcess, runConfig, IosMobileRunConfiguration.getInstance(hash), applicationArchiveName);
    }

    @Override
    public boolean validateRunConfiguration(final Set<String> validationErrors) throws MobileException
    {
        // The && short-circuits, so on a non-Mac host only the platform error is added and the
        // simulator lookup never runs.
        return (_validatePlatform(validationErrors) && _validateSimulatorConfiguration(validationErrors ));
    }
    

    @Override
    public McAppProfileDeployCommand getDeployCommand()
    {
        // Building a deploy command always clears any pending partial mode, so the next install
        // step takes the full path unless partial mode is set again after this call.
        IosSimulatorQuickDeployMode.setFullDeployMode();
        return new DeployToIosEmulatorCmd();
    }

    @Override
    public MobileStarterTask getPostDeployTask() throws MobileException
    {
        // Forces the lazy simulator lookup; SimulatorLauncher asserts a non-null value, so
        // validation must have found the simulator first.
        _getConfiguredSimulatorProperties();
        return new SimulatorLauncher(_configuredSimulator, getLogger());
    }
    

    @Override
    public MobileStarterTask getInstallApplicationTask(Context deployContext) throws MobileException
    {
        // The mode is static and shared by every starter; a stored deploy shell selects partial
        // installation, an empty Optional selects full installation.
        final Optional<DeployShell> optionalDeployShell = IosSimulatorQuickDeployMode.getDeployShell();
        if (optionalDeployShell.isPresent())
        {
            getLogger().finest("IosStarter detects partial deployment mode");
            final ApplicationArchiveName appArchiveName = 
                new ApplicationArchiveName(getApplicationArchiveName());
            final McIosFrameworkProfile profile = _getProfile(); 
            final IosFileUtils fileUtils = 
                new IosFileUtils(runProcess.getWorkspace(), profile);
            final DeployShell deployShell = optionalDeployShell.get();
            
            // The partial task receives the deploy shell, the archive name, file helpers for this
            // workspace and profile, and the deploy context.
            final MobileStarterTask task = 
                new IosPartialDeploymentStarterTask(deployShell, appArchiveName, fileUtils, deployContext, getLogger());
                  
            // Reset the mode back to full deployment mode
            IosSimulatorQuickDeployMode.setFullDeployMode(); 
            return task;
        } // partial deployment mode
        
        else
        {            
            getLogger().finest("IosStarter detects full deployment mode.");
            final McIosFrameworkProfile profile = _getProfile();
            final IosFileUtils fileUtils = new IosFileUtils(runProcess.getWorkspace(), profile);
            
            // A full install takes the application bundle built from the Xcode project and
            // installs it on the configured simulator's device id.
            final URL deployedAppUrl = fileUtils.getApplicationBundleUrlBuiltFromXcodeProject();

            _getConfiguredSimulatorProperties();
            final InstallApplicationArguments installArgs = 
                new InstallApplicationArguments(deployedAppUrl, _configuredSimulator.getDeviceId());

            _appInstaller = new MobileApplicationInstaller(installArgs, getLogger());
            return _appInstaller; 
        } // full deployment mode
    } // getInstallApplicationTask()
  
    @Override
    public MobileStarterTask getStartApplicationTask() throws MobileException
    {
        final McIosFrameworkProfile profile = _getProfile();     
        // Launch arguments combine the profile's bundle identifier, the simulator device id and
        // the application arguments that the parser derives from the run configuration.
        final String bundleIdentifier = IosDeployUtil.getBundleIdentifier(profile);
       _getConfiguredSimulatorProperties();
       final ApplicationArgumentsParser appArgParser =
           ApplicationArgumentsParser.getInstance(profile,
                                                  getApplicationArchiveName(),
                                                  _iosConfig.getApplicationArguments());

       final LaunchApplicationArguments launchArgs =
           new LaunchApplicationArguments(bundleIdentifier, _configuredSimulator.getDeviceId(),
                                          appArgParser.getApplicationArguments()); 
        // Remembered so getStopApplicationTask can tell that a launch task was created.
        _appStarter = new MobileApplicationLauncher(launchArgs, getLogger()); 
        return _appStarter;
    }
  
    @Override
    public MobileStarterTask getPostStartApplicationTask()
    {
        // No work follows the application start on iOS, so the shared null task is returned.
        return _nullTask;
    }

    @Override
    public MobileStarterTask getStopApplicationTask() throws MobileException
    {
        // A stop task is produced only after a launch task was built and the profile yields an
        // archive name with length; otherwise the null task is returned.
        if (null != _appStarter)
        {
            final McIosFrameworkProfile profile = _getProfile();
            final String applicationArchiveName = IosDeployUtil.getApplicationArchiveName(profile);
            _getConfiguredSimulatorProperties();

            if(ModelUtil.hasLength(applicationArchiveName))
            {
                return new MobileApplicationStopper(applicationArchiveName, getLogger());
            }
        }
        
        return _nullTask;
    }

    @Override
    public MobileStarterTask getStartLogRedirectionTask()
    {
        final ApplicationArgumentsParser argParser = 
            ApplicationArgumentsParser.getInstance(_getProfile(), getApplicationArchiveName(),
                                                   _iosConfig.getApplicationArguments());
        
        // The log file location comes from the parsed application arguments; when there is none, a
        // warning is logged and no redirection takes place.
        final URL appLogFileUrl = argParser.getLogFileUrl();
        if (null == appLogFileUrl)
        {
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-11005");
            getLogger().warning(msg);
            return _nullTask;
        }
        
        // The parent directory is created when it is missing, so the log file has a folder to be
        // written into.
        final URL appLogFileDirUrl = URLFileSystem.getParent(appLogFileUrl);
        if (!URLFileSystem.exists(appLogFileDirUrl))
        {
            FileUtils.createDirectory(appLogFileDirUrl);
        }

        final LogPageTitleBuilder titleBuilder = 
            new LogPageTitleBuilder(getApplicationArchiveName(), MobilePlatform.IOS, DeployTarget.SIMULATOR);        

        // Kept in a field because getStopLogRedirectionTask needs this same instance in order to
        // terminate it.
        _iosLogRedirector = IosStartLogRedirectionTask.getInstance(getLogger(), appLogFileUrl, titleBuilder, jrunProcess);
        
        return _iosLogRedirector;
    }

    @Override
    public MobileStarterTask getStopLogRedirectionTask()
    {
        // Asking to stop before any redirection was started yields the null task.
        if (null == _iosLogRedirector)
        {
            return _nullTask;
        }
        else
        {
            return new IosStopLogRedirectionTask(_iosLogRedirector);
        }
    }

    /**
     * Process-wide switch between full and partial (quick) simulator deployment, guarded by
     * synchronized accessors over a volatile field.
     */
    public static class IosSimulatorQuickDeployMode
    {
        public synchronized static void setFullDeployMode()
        {
            _deployShell = null;
        }
        
        public synchronized static void setPartialDeployMode(DeployShell deployShell)
        {
            _deployShell = deployShell;
        }
        
        public synchronized static  Optional<DeployShell> getDeployShell() throws MobileException
        {
            return Optional.ofNullable(_deployShell);
        }
        
        // Set only in partial deployment mode; null means full deployment mode.
        private static volatile DeployShell _deployShell = null;
    } // inner class IosSimulatorQuickDeployMode
    
            
    /**
     * Narrows the inherited profile to the iOS type; the assert only documents the expectation,
     * and the cast throws if it does not hold.
     */
    private McIosFrameworkProfile _getProfile()
    {
      final McProfile appProfile = getProfile();
      assert (appProfile instanceof McIosFrameworkProfile);
      final McIosFrameworkProfile profile = (McIosFrameworkProfile)appProfile;
                    return profile;
      }

    private boolean _validatePlatform(Set<String> validationErrors)
    {
        // iOS simulator runs are allowed only on a Mac host; any other host adds message
        // ADF-MBL-04904 and fails validation.
        if (!PlatformUtils.isMac())
        {
            final String RES_ID = "ADF-MBL-04904";
              validationErrors.add(MobileResourceUtils.getMsg(RES_ID));
              return false;
        }
        
        return true;
    } // _validatePlatform()
  
  private boolean _validateSimulatorConfiguration(final Set<String> validationErrors) throws MobileException
  {
      final String iosSimulatorName = _iosConfig.getIosSimulatorName();
      boolean simulatorConfigOk = true;
        
      // A null result means no simulator matched the configured device id and name, so an error
      // naming the simulator is added.
      final SimulatorProperties configuredSimulator = _getConfiguredSimulatorProperties();
      if (null == configuredSimulator)
      { 
            final String INVALID_SIMULATOR_ID = "ADF-MBL-01018";
              validationErrors.add(MobileResourceUtils.getMsg(INVALID_SIMULATOR_ID, iosSimulatorName));
              simulatorConfigOk = false;
        }
        
        return simulatorConfigOk;
    } // _validateSimulatorConfiguration()

  /**
   * Lazy cache: the lookup runs only while the field is null, so a failed lookup is not remembered
   * and the next call tries again.
   */
  private SimulatorProperties _getConfiguredSimulatorProperties() throws MobileException
  {
        if (null == _configuredSimulator)
        {
            final String simulatorName = _iosConfig.getIosSimulatorName();
            final String simulatorDeviceId = _iosConfig.getIosSimulatorDeviceId();
          _configuredSimulator = IosDeployUtil.getValidatedSimulator(getLogger(), simulatorDeviceId, simulatorName);
        }
    
        return _configuredSimulator;
    } // _getConfiguredSimulatorProperties()
  
  
  
  /**
   * Private, so instances come only from getInstance; the deploy target is always the simulator.
   */
  private IosStarter(final JRunProcess runProcess, final MobileRunConfiguration runConfig, final IosMobileRunConfiguration iosRunConfig, final String applicationArchiveName)
    {
        super(runProcess, runConfig, DeployTarget.SIMULATOR, applicationArchiveName);
        
        _iosConfig = iosRunConfig;
    }

    /**
     * null object instance to use whenever we need to produce a MobileStarterTask
     * but don't have anything meaningful to produce.
     */
    private final NullStarterTask _nullTask = new NullStarterTask();

    private final IosMobileRunConfiguration _iosConfig;
    private MobileApplicationInstaller _appInstaller;
    /**
     * Set by getStartApplicationTask and read by getStopApplicationTask.
     */
    private MobileApplicationLauncher _appStarter;
    /**
     * Cached result of the simulator lookup; stays null until a lookup succeeds.
     */
    private SimulatorProperties _configuredSimulator;
    /**
     * Set by getStartLogRedirectionTask; null means the stop-log task has nothing to terminate.
     */
    private IosStartLogRedirectionTask _iosLogRedirector; 
}
