/*
 * Starter task that installs an application bundle on a simulator by running an install command
 * built from its arguments and logger.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.InstallApplicationArguments;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.InstallApplicationCommand;

/**
 * Installs the built application bundle on the configured iOS simulator.
 *
 */
public class MobileApplicationInstaller implements MobileStarterTask
{
    public MobileApplicationInstaller(final InstallApplicationArguments installAppArgs, 
                                      final Logger logger)
    {
        _installApplicationArguments = installAppArgs;
        _logger = logger;
    }


    @Override
    public String getShortDescription()
    {
        // The description shows only the file part of the bundle URL, so it throws a
        // NullPointerException when the arguments carry no URL.
        return MobileResourceUtils.getMsg("ADF-MBL-24108", _installApplicationArguments.getPathToApplication().getFile());
    }

    @Override
    public boolean execute() throws MobileException
    {
        // A new command is built on each execute, so running the task twice installs twice.
        final InstallApplicationCommand installAppCmd = new InstallApplicationCommand(_installApplicationArguments, _logger); 
        // The command's result becomes the task result; a false value tells the runner that
        // installation failed.
        final boolean appStarted = installAppCmd.installApplication();
        return appStarted;
    }

    private final InstallApplicationArguments _installApplicationArguments; 
    private final Logger _logger;
}
