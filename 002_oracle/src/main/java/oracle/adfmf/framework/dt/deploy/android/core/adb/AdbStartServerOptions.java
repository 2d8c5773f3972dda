/*
 * Produces the argument list that starts the adb server: the inherited step supplies the adb path
 * and start-server follows it, with nothing for the caller to set beforehand.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Builds adb start-server, with the adb path first.
 */
public class AdbStartServerOptions extends AdbOptions
{
    public AdbStartServerOptions()
    {
        super();
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {
        super.buildArgumentList();
        addArgument(AdbScriptingCommandFlags.START_SERVER);
    }

    /**
     * start-server needs no options.
     */
    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
    }
}
