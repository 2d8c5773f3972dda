/*
 * Starter task that launches an application by bundle id on a simulator and, when the launch
 * succeeds, keeps the process id reported by the launch command.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.LaunchApplicationArguments;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.LaunchApplicationCommand;

/**
 * Launches the application, identified by its bundle id, on the configured iOS simulator
 * and remembers the process id of the started application.
 *
 */
public class MobileApplicationLauncher implements MobileStarterTask
{
    public MobileApplicationLauncher(final LaunchApplicationArguments launchAppArgs,
                                     final Logger logger)
    {
        _launchAppArguments = launchAppArgs;
        _logger = logger;
    }

    @Override
    public String getShortDescription()
    {
        return MobileResourceUtils.getMsg("ADF-MBL-24100", _launchAppArguments.getApplicationBundleId());
    }

    @Override
    public boolean execute() throws MobileException
    {
        // A fresh command is created per execute; the process id is read from that same command
        // instance afterwards.
        final LaunchApplicationCommand launchAppCmd = new LaunchApplicationCommand(_launchAppArguments, _logger); 
        final boolean appStarted = launchAppCmd.startApplication();
        
        if (appStarted)
        {
            // Recorded only on success, so a failed launch keeps any earlier value.
            _processId = launchAppCmd.getProcessId();
        }
        
        return appStarted;
    }

    /**
     * Returns null until an execute call has succeeded.
     */
    public String getProcessId()
    {
        return _processId;
    }
    
    private final Logger _logger;
    /**
     * Filled in by execute after a successful launch.
     */
    private String _processId; 

    private final LaunchApplicationArguments _launchAppArguments; 
}
