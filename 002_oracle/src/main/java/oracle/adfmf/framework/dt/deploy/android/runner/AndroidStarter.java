/*
 * Supplies the Android-specific steps of a mobile run as MobileStarterTask objects chosen from the
 * run configuration: the deploy command, the tasks before and after launch, launch and stop, and
 * log redirection. getInstance resolves the application profile and the Android settings before
 * construction, and the tasks read the deploy target and verbose flag from them. In debug mode a
 * port forward runs after deploy and a Java-initialization wait runs after start; otherwise the
 * shared null task stands in. The stop-log task depends on the start-log task having been
 * requested first, because it wraps that same instance.
 */
package oracle.adfmf.framework.dt.deploy.android.runner;

import java.util.Set;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.McProfile;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.runner.ui.AndroidMobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarter;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.adfmf.framework.dt.deploy.common.runner.NullStarterTask;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.runner.JRunProcess;

/**
 * The Android starter for Mobile Application Framework.
 * 
 * @see {@link ForwardPort}
 * @see {@link JavaInitializationDetector}
 * @see {@link MobileApplicationLauncher}
 * @see {@link AndroidStartLogRedirectionTask}
 */
public class AndroidStarter extends MobileStarter {

    public static AndroidStarter getInstance(JRunProcess runProcess, MobileRunConfiguration runConfig) {

        String profileName = runConfig.getProfileName();
        Workspace workspace = runProcess.getWorkspace();
        // Looks up the workspace's application-level profile by the configured name. The factory's
        // canStart returns a configuration only when this same lookup finds a profile.
        McProfile profile = DeployFileUtils.getApplicationLevelProfile(profileName, workspace);
        assert null != profile && profile instanceof AndroidProfile;
        AndroidProfile androidProfile = (AndroidProfile)profile;
        String applicationArchiveName = androidProfile.getAndroidOptions().getApplicationArchiveName();
        
        // Android-only settings are read from the platform hash of the generic run configuration.
        HashStructure hash = runConfig.getPlatformHash(MobilePlatform.ANDROID);
        return new AndroidStarter(runProcess, runConfig, AndroidMobileRunConfiguration.getInstance(hash), applicationArchiveName);
    }

    /**
     * Accepts every configuration and adds no errors.
     */
    public boolean validateRunConfiguration(Set<String> validationErrors) throws MobileException {
        return true;
    }

    public McAppProfileDeployCommand getDeployCommand() {
        // Throws IllegalArgumentException if the configured target has no Android deploy action.
        DeployTarget target = _androidConfig.getDeployTarget();
        AndroidRunConfigDeployAction action = AndroidRunConfigDeployAction.fromDeployTarget(target);
        return action.getDeployCommand();
    }
    
    public MobileStarterTask getPostDeployTask() {
        // Deploy or Run mode:
        // If debugging, we need to forward a specific port to connect the debugger
        // as well as run/debug.  Note that this is not a post-start task, because we
        // need the port up and connected/waiting for connection as part of the Java
        // initialization detector (a post-start task).
        if (_runConfig.isDebugMode()) {
            // Get the debug port for this run configuration.
            String localPort = MobileRunnerUtils.getDebugPort(_runConfig, getWorkspace(), getLogger());
            // The device side listens on the same port number as the local debugger. For example,
            // a debug port of 8000 is forwarded to 8000.
            String remotePort = localPort; // assume this for now.
            return new ForwardPort(localPort, remotePort, _getIsVerboseMode(), _androidConfig.getDeployTarget(), getLogger());
        }
        return _nullTask;
    }
    
    public MobileStarterTask getInstallApplicationTask(Context deployContext) {
        return new NullStarterTask();
    }
    
    public MobileStarterTask getStartApplicationTask() {
        // Launches by bundle id on the configured target. The archive name is used only in the
        // task description.
        return new MobileApplicationLauncher(_getAppBundleId(), getApplicationArchiveName(), getLogger(), _androidConfig.getDeployTarget(), _getIsVerboseMode());
    }

    public MobileStarterTask getPostStartApplicationTask() {
        
        if (_runConfig.isDebugMode()) {
            // Polls until Java is initialized so that the debugger attaches after it. The number
            // of attempts and the interval in seconds come from the Android configuration.
            return new JavaInitializationDetector(_getAppBundleId(), _getMaxConnectAttempts(), _getConnectInterval(), getLogger(), runProcess, _androidConfig.getDeployTarget(), _getIsVerboseMode());
        }
        return _nullTask;
    }

    public MobileStarterTask getStopApplicationTask() {
        return new MobileApplicationStopper(_getAppBundleId(), getApplicationArchiveName(), getLogger(), _androidConfig.getDeployTarget(), _getIsVerboseMode());
    }

    public MobileStarterTask getStartLogRedirectionTask() {
        LogPageTitleBuilder titleBuilder = new LogPageTitleBuilder(getApplicationArchiveName(), MobilePlatform.ANDROID, _androidConfig.getDeployTarget());
        // Kept in a field so that getStopLogRedirectionTask can wrap this same instance and
        // terminate its process.
        _androidLogRedirector = AndroidStartLogRedirectionTask.getInstance(titleBuilder, jrunProcess, _androidConfig.getDeployTarget(), getLogger());
        return _androidLogRedirector;
    }

    public MobileStarterTask getStopLogRedirectionTask() {
        // only valid if we started log redirection.
        if (null != _androidLogRedirector) {
            return new AndroidStopLogRedirectionTask(_androidLogRedirector);
        }
        return _nullTask;
    }
    
    private String _getAppBundleId() {
        McProfile appProfile = getProfile();
        assert appProfile instanceof AndroidProfile;
        AndroidProfile profile = (AndroidProfile)appProfile;
        return profile.getAndroidOptions().getAppBundleId();
    }
    
    /**
     * Both debug connection settings are stored as decimal strings. For example, "30" yields 30,
     * and a non-numeric value throws NumberFormatException.
     */
    private int _getMaxConnectAttempts() {
        return Integer.parseInt(_androidConfig.getDebugConnectMaxAttempts(), 10);
    }
    
    private int _getConnectInterval() {
        return Integer.parseInt(_androidConfig.getDebugConnectInterval(), 10);
    }
    
    private AndroidProfile _getProfile() {
        McProfile profile = getProfile();
        assert profile instanceof AndroidProfile;
        AndroidProfile androidProfile = (AndroidProfile)profile;
        return androidProfile;
    }
    
    /**
     * Verbose mode comes from the profile's Android options, not from the run configuration.
     */
    private boolean _getIsVerboseMode() {
        AndroidProfile androidProfile = _getProfile();
        return androidProfile.getAndroidOptions().getIsVerboseMode();
    }
    
    private AndroidStarter(JRunProcess runProcess, MobileRunConfiguration runConfig, AndroidMobileRunConfiguration androidRunConfig, String applicationArchiveName) {
        super(runProcess, runConfig, androidRunConfig.getDeployTarget(), applicationArchiveName);
        _androidConfig = androidRunConfig;
        _runConfig = runConfig;
    }

    /**
     * One shared no-op task, returned whenever a step does not apply.
     */
    private final NullStarterTask _nullTask = new NullStarterTask();
    private final MobileRunConfiguration _runConfig;
    private final AndroidMobileRunConfiguration _androidConfig;
    /**
     * Set only by getStartLogRedirectionTask. While it is still null, the stop-log step is the
     * null task.
     */
    private AndroidStartLogRedirectionTask _androidLogRedirector;
}
