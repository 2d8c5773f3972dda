/*
 * Typed view over a HashStructure that stores the iOS run settings as three string entries:
 * application arguments, simulator name and simulator device id. Each getter returns "" when its
 * key is absent, and each setter writes straight into the wrapped hash. Views built on the same
 * hash therefore see each other's changes.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner.ui;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.javatools.data.HashStructure;

public class IosMobileRunConfiguration {
    private static final String _APPLICATION_ARGUMENTS = "applicationArguments";
    private static final String _IOS_SIMULATOR_NAME = "iosSimulatorName";
    private static final String _IOS_SIMULATOR_DEVICE_ID = "iosSimulatorDeviceId";

    /**
     * Looks up the iOS platform hash of the mobile run configuration and wraps it, so edits go
     * into that configuration's data.
     */
    public static IosMobileRunConfiguration getInstance(MobileRunConfiguration iosRunConfig) {
        HashStructure hash = iosRunConfig.getPlatformHash(MobilePlatform.IOS);
        return getInstance(hash);
    }

    public static IosMobileRunConfiguration getInstance(HashStructure hash) {
        return new IosMobileRunConfiguration(hash);
    }

    public String getApplicationArguments() {
        return _hash.getString(_APPLICATION_ARGUMENTS, "");
    }

    public void setApplicationArguments(String applicationArguments) {
        _hash.putString(_APPLICATION_ARGUMENTS, applicationArguments);
    }

    public String getIosSimulatorDeviceId() {
        return _hash.getString(_IOS_SIMULATOR_DEVICE_ID, "");
    }

    public void setIosSimulatorDeviceId(String iosSimulatorDeviceId) {
        _hash.putString(_IOS_SIMULATOR_DEVICE_ID, iosSimulatorDeviceId);
    }    

    public String getIosSimulatorName() {
        return _hash.getString(_IOS_SIMULATOR_NAME, "");
    }

    public void setIosSimulatorName(String iosSimulatorName) {
        _hash.putString(_IOS_SIMULATOR_NAME, iosSimulatorName);
    }    

    /**
     * Keeps the given structure as the backing store for every getter and setter.
     */
    private IosMobileRunConfiguration(HashStructure hashStructure) {
        _hash = hashStructure;
    }

    private final HashStructure _hash;
}
