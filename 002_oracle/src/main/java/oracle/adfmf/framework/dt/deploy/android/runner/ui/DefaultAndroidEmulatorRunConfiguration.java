/*
 * Creates a fresh `RunConfiguration` preset for running an Android app on the emulator, under a
 * localized name. The constructor marks the configuration as Android and records the given profile
 * name. It then writes the default reconnect interval, the default attempt count and the
 * `EMULATOR` target into the Android platform hash through `AndroidMobileRunConfiguration`. Each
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
public class DefaultAndroidEmulatorRunConfiguration {

    public static DefaultAndroidEmulatorRunConfiguration getInstance(String profileName) {
        return new DefaultAndroidEmulatorRunConfiguration(profileName);
    }

    public String getName() {
        return _ANDROID_EMULATOR;
    }
    
    public RunConfiguration getRunConfiguration() {
        return _runConfig;
    }
    
    /**
     * Looked up once, when the class is loaded, and used both as the returned name and as the run
     * configuration's name.
     */
    private static final String _ANDROID_EMULATOR = MobileResourceUtils.getText("RUNNER_ANDROID_EMULATOR_RUN_CONFIG_NAME");
    private final AndroidMobileRunConfiguration _androidConfig;
    /**
     * This initializer runs before the constructor body, so the constructor can wrap `_runConfig`
     * in a `MobileRunConfiguration`.
     */
    private final RunConfiguration _runConfig =
        RunConfiguration.createNewInstance(HashStructure.newInstance(),
                                           _ANDROID_EMULATOR,
                                           false,
                                           true);
    
    private DefaultAndroidEmulatorRunConfiguration(String profileName) {
        MobileRunConfiguration mafRunConfig = MobileRunConfiguration.getInstance(_runConfig);
        mafRunConfig.setMobilePlatform(MobilePlatform.ANDROID);
        mafRunConfig.setProfileName(profileName);
        
        HashStructure hash = mafRunConfig.getPlatformHash(MobilePlatform.ANDROID);
        _androidConfig = AndroidMobileRunConfiguration.getInstance(hash);
        String interval = AndroidMobileRunConfiguration.DEFAULT_CONNECT_INTERVAL;
        _androidConfig.setDebugConnectInterval(AndroidMobileRunConfiguration.DEFAULT_CONNECT_INTERVAL);
        String attempts = AndroidMobileRunConfiguration.DEFAULT_CONNECT_ATTEMPTS;
        _androidConfig.setDebugConnectMaxAttempts(AndroidMobileRunConfiguration.DEFAULT_CONNECT_ATTEMPTS);
        // Storing `EMULATOR` explicitly keeps the target fixed even though `getDeployTarget` would
        // already read an empty value as `EMULATOR`.
        _androidConfig.setDeployTarget(DeployTarget.EMULATOR);
    }
}
