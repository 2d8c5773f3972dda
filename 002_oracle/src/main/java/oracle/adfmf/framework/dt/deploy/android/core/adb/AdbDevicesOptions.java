/*
 * Builds the adb devices command: the adb arguments from the parent class first, then the devices
 * command.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb devices, with the adb path first. The output is parsed by AdbDevicesCache.
 */
public class AdbDevicesOptions extends AdbOptions
{
    public AdbDevicesOptions()
    {
        super();
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        // The parent adds the adb executable first, so the devices command follows it.
        super.buildArgumentList();
        addArgument(AdbScriptingCommandFlags.DEVICES);
    }

    /**
     * devices needs no options.
     */
    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
    }
}
