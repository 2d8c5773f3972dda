package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb -d uninstall <package>, which removes the application from the attached device.
 */
public class AdbUninstallFromDeviceOptions extends AdbOptions
{
    public AdbUninstallFromDeviceOptions(String applicationPackageName)
    {
        super();
        _applicationPackageName = applicationPackageName;
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();
        addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_DEVICE);
        addArgument(AdbDeviceCommands.UNINSTALL);
        addArgument(_applicationPackageName);
    }

    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
        verifyApplicationPackageName(_applicationPackageName);
    }

    private final String _applicationPackageName;
}
