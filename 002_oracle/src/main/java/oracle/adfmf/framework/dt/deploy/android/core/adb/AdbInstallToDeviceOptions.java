package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb -d install -r <apk>, which installs (or reinstalls) the application
 * on the attached device.
 */
public class AdbInstallToDeviceOptions extends AdbOptions
{
    public AdbInstallToDeviceOptions(String apkFilePath)
    {
        super();
        _apkFilePath = apkFilePath;
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();
        addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_DEVICE);
        addArgument(AdbDeviceCommands.INSTALL);
        addArgument(AdbInstallCommandFlags.REINSTALL_APP);
        addArgumentValue(_apkFilePath, shouldPathsBeQuoted());
    }

    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
        verifyApkFileExists(_apkFilePath);
    }

    private final String _apkFilePath;
}
