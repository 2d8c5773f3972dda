package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb -e uninstall <package>, which removes the application from the attached emulator.
 */
public class AdbUninstallFromEmulatorOptions extends AdbOptions
{
    public AdbUninstallFromEmulatorOptions(String applicationPackageName)
    {
        super();
        _applicationPackageName = applicationPackageName;
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();
        addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_EMULATOR);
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
