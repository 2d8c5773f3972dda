/*
 * Fixes the uninstall target to the device flag, so callers give only the package name, e.g. adb
 * -d uninstall com.example.app.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

/**
 * Builds adb -d uninstall <package>, which removes the application from the attached device.
 */
public class AdbUninstallFromDeviceOptions extends AdbUninstallOptions
{
    public AdbUninstallFromDeviceOptions(String applicationPackageName)
    {
        super(AdbDeviceTargetFlags.DIRECT_CMD_TO_DEVICE, applicationPackageName);
    }
}
