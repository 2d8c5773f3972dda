/*
 * Passes the emulator target flag and the APK path to AdbInstallOptions, which builds the install
 * command.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

/**
 * Builds adb -e install -r <apk>, which installs (or reinstalls) the application
 * on the attached emulator.
 */
public class AdbInstallToEmulatorOptions extends AdbInstallOptions
{
    public AdbInstallToEmulatorOptions(String apkFilePath)
    {
        super(AdbDeviceTargetFlags.DIRECT_CMD_TO_EMULATOR, apkFilePath);
    }
}
