/*
 * The device and emulator subclasses each pass their target flag to this class. The command order
 * is adb, target flag, install, the reinstall flag, and last the APK path.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb <target> install -r <apk>, which installs (or reinstalls) the application on the
 * target (the attached device or emulator).
 */
public abstract class AdbInstallOptions extends AdbOptions
{
    protected AdbInstallOptions(AdbDeviceTargetFlags targetFlag, String apkFilePath)
    {
        super();
        _targetFlag = targetFlag;
        _apkFilePath = apkFilePath;
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        // The parent adds the adb executable, which has to come before the target flag.
        super.buildArgumentList();
        addArgument(_targetFlag);
        addArgument(AdbDeviceCommands.INSTALL);
        addArgument(AdbInstallCommandFlags.REINSTALL_APP);
        // The APK path comes last and is quoted when paths are quoted.
        addArgumentValue(_apkFilePath, shouldPathsBeQuoted());
    }

    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
        // The APK must exist before adb is run.
        verifyApkFileExists(_apkFilePath);
    }

    private final AdbDeviceTargetFlags _targetFlag;
    private final String _apkFilePath;
}
