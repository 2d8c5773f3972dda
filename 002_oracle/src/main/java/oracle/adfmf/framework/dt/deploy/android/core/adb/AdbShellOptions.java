/*
 * Assembles the argument list of an adb shell command. The inherited build step adds the adb path.
 * This class then adds the target flag, the shell command word and the caller's shell arguments,
 * in the order they were added. Callers add at least one argument, and may pick the emulator,
 * before the list is built.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb -d|-e shell <arguments...>, with the adb path first. The command goes to a device
 * unless setDirectToEmulator(true) is called.
 */
public class AdbShellOptions extends AdbOptions
{
    public AdbShellOptions()
    {
        super();
    }

    /**
     * @param isDirectToEmulator true to send the shell command to the emulator, false for a device.
     */
    public void setDirectToEmulator(boolean isDirectToEmulator)
    {
        _isDirectToEmulator = isDirectToEmulator;
    }

    /**
     * Appends one argument of the shell command, in order, e.g. "pm", "list", "packages".
     */
    public void addShellArgument(String shellArgument)
    {
        _shellArguments.add(shellArgument);
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();

        // With the default false, the arguments pm, list and packages give adb -d shell pm list
        // packages; after setDirectToEmulator(true) the flag is -e instead.
        if (_isDirectToEmulator)
            addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_EMULATOR);
        else
            addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_DEVICE);

        addArgument(AdbDeviceCommands.SHELL);

        for (String currArgument : _shellArguments)
            addArgument(currArgument);
    }

    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
        // Without arguments there is no command to run, so building is refused with message
        // ADF-MBL-00039, which names adb and the missing shell command.
        if (_shellArguments.isEmpty())
        {
            String errorInfo = "The shell command to run.";
            String exceptionMsg = MobileResourceUtils.getMsg("ADF-MBL-00039", "adb", errorInfo);
            throw new DeployException(exceptionMsg);
        }
    }

    private boolean _isDirectToEmulator = false;
    private final List<String> _shellArguments = new ArrayList<String>();
}
