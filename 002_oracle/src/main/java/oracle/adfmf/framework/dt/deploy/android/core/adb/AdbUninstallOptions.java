/*
 * Holds a target flag and a package name that are fixed at construction and turns them into the
 * uninstall arguments that follow the adb path. Subclasses choose the target. The package name is
 * checked through the inherited verifyApplicationPackageName.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb <target> uninstall <package>, which removes the application from the target (the
 * attached device or emulator).
 */
public abstract class AdbUninstallOptions extends AdbOptions
{
    protected AdbUninstallOptions(AdbDeviceTargetFlags targetFlag, String applicationPackageName)
    {
        super();
        _targetFlag = targetFlag;
        _applicationPackageName = applicationPackageName;
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();
        // Order matters to adb: the target flag must come before the uninstall command, e.g. -e
        // uninstall com.example.app.
        addArgument(_targetFlag);
        addArgument(AdbDeviceCommands.UNINSTALL);
        addArgument(_applicationPackageName);
    }

    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
        verifyApplicationPackageName(_applicationPackageName);
    }

    private final AdbDeviceTargetFlags _targetFlag;
    private final String _applicationPackageName;
}
