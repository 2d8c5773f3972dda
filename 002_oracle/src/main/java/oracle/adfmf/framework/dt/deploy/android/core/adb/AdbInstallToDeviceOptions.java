/*
 * Passes the device target flag and the APK path to AdbInstallOptions, which builds the install
 * command.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

/**
 * Builds adb -d install -r <apk>, which installs (or reinstalls) the application
 * on the attached device.
 */
public class AdbInstallToDeviceOptions extends AdbInstallOptions
{
    public AdbInstallToDeviceOptions(String apkFilePath)
    {
        super(AdbDeviceTargetFlags.DIRECT_CMD_TO_DEVICE, apkFilePath);
    }
}
