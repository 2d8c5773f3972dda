/*
 * Creates a fresh `RunConfiguration` preset for running an Android app on a device, under a
 * localized name. The constructor marks the configuration as Android and records the given profile
 * name. It then writes the default reconnect interval, the default attempt count and the `DEVICE`
 * target into the Android platform hash through `AndroidMobileRunConfiguration`. Each
 * `getInstance` call builds a new, independent configuration.
 */
package oracle.adfmf.framework.dt.deploy.android.runner.ui;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.runner.RunConfiguration;

/**
 * Encapsulates a default MobileRunConfiguration for android deploy
 */
public class DefaultAndroidDeviceRunConfiguration {

    public static DefaultAndroidDeviceRunConfiguration getInstance(String profileName) {
        return new DefaultAndroidDeviceRunConfiguration(profileName);
    }
 
    public String getName() {
        return _ANDROID_DEVICE;
    }
    
    public RunConfiguration getRunConfiguration() {
        return _runConfig;
    }
    
    /**
     * Looked up once, when the class is loaded, and used both as the returned name and as the run
     * configuration's name.
     */
    private static final String _ANDROID_DEVICE = MobileResourceUtils.getText("RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME");
    private AndroidMobileRunConfiguration _androidConfig;
    /**
     * This initializer runs before the constructor body, so the constructor can wrap `_runConfig`
     * in a `MobileRunConfiguration`.
     */
    private RunConfiguration _runConfig =
        RunConfiguration.createNewInstance(HashStructure.newInstance(),
                                           _ANDROID_DEVICE,
                                           false,
                                           true);
    
    private DefaultAndroidDeviceRunConfiguration(String profileName) {
        MobileRunConfiguration mafRunConfig = MobileRunConfiguration.getInstance(_runConfig);
        mafRunConfig.setMobilePlatform(MobilePlatform.ANDROID);
        mafRunConfig.setProfileName(profileName);
        
        HashStructure hash = mafRunConfig.getPlatformHash(MobilePlatform.ANDROID);
        _androidConfig = AndroidMobileRunConfiguration.getInstance(hash);
        String interval = AndroidMobileRunConfiguration.DEFAULT_CONNECT_INTERVAL;
        _androidConfig.setDebugConnectInterval(AndroidMobileRunConfiguration.DEFAULT_CONNECT_INTERVAL);
        String attempts = AndroidMobileRunConfiguration.DEFAULT_CONNECT_ATTEMPTS;
        _androidConfig.setDebugConnectMaxAttempts(AndroidMobileRunConfiguration.DEFAULT_CONNECT_ATTEMPTS);
        // Storing `DEVICE` is what sets this preset apart from the emulator preset, which is
        // otherwise built the same way.
        _androidConfig.setDeployTarget(DeployTarget.DEVICE);
    }
}
