/*
 * Starter task that stops a running application, identified by its application archive name, by
 * running a stop command.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.StopApplicationCommand;

/**
 * Stops the running application identified by its application archive name.
 *
 */
public class MobileApplicationStopper implements MobileStarterTask
{
    public MobileApplicationStopper(final String applicationArchiveName,
                                    final Logger logger)
    {
        _applicationArchiveName = applicationArchiveName;
        _logger = logger;
    }

    @Override
    public String getShortDescription()
    {
        return MobileResourceUtils.getMsg("ADF-MBL-24101", _applicationArchiveName);
    }

    @Override
    public boolean execute() throws MobileException
    {
        // A new stop command is built on every execute, and its result is returned unchanged as
        // the task result.
        final StopApplicationCommand exitSimulatorCmd = new StopApplicationCommand(_applicationArchiveName, _logger); 
        return exitSimulatorCmd.stopApplication();
    }

    private final String _applicationArchiveName;
    private final Logger _logger;
}
