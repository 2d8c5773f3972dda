/*
 * Fixes the uninstall target to the emulator flag, so callers give only the package name, e.g. adb
 * -e uninstall com.example.app.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

/**
 * Builds adb -e uninstall <package>, which removes the application from the attached emulator.
 */
public class AdbUninstallFromEmulatorOptions extends AdbUninstallOptions
{
    public AdbUninstallFromEmulatorOptions(String applicationPackageName)
    {
        super(AdbDeviceTargetFlags.DIRECT_CMD_TO_EMULATOR, applicationPackageName);
    }
}
