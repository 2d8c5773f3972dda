package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.jdeveloper.deploy.DeployException;

public class AdbLogcatCommand extends AdbOptions
{
    public AdbLogcatCommand(DeployTarget deployTarget)
    {
        super();
        _deployTarget = deployTarget;
    }

    /**
     * Logcat needs no options, but the base class still calls this before adding the tool path.
     */
    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
    }

    @Override
    /**
     * Builds the command line to execute Android Debug Bridge using 
     * the "adb logcat" command for a device or attached emulator.
     */
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();
        
        //Deploy target is device or emulator.
        if (_deployTarget == DeployTarget.DEVICE)
          addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_DEVICE);
        else
          addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_EMULATOR);
        
        //Device logcat output request.
        addArgument(AdbDeviceCommands.LOGCAT);

    }

    
    /**
     * target the command either to an emulator or a device
     */
    private final DeployTarget _deployTarget;
}
