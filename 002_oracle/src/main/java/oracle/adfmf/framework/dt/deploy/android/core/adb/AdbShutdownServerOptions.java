/*
 * Produces the argument list that stops the adb server: the inherited step supplies the adb path
 * and kill-server is appended as the only further argument, so nothing needs checking.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb kill-server, with the adb path first.
 */
public class AdbShutdownServerOptions extends AdbOptions
{
    public AdbShutdownServerOptions()
    {
        super();
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();
        addArgument(AdbScriptingCommandFlags.KILL_SERVER);
    }

    /**
     * kill-server needs no options.
     */
    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
    }
}
