/*
 * Stops a running application on the iOS simulator during partial deployment. stopApplication
 * builds a StopApplicationCommand from the archive name and logger given at construction, then
 * runs it.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.PartialDeployMobileApplicationStopper;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.StopApplicationCommand;

public class SimulatorApplicationStopper
    implements PartialDeployMobileApplicationStopper {

    private final ApplicationArchiveName _appArchiveName;
    private final Logger _logger;

    public SimulatorApplicationStopper(
            ApplicationArchiveName appArchiveName, Logger logger) {
        _appArchiveName = appArchiveName;
        _logger = logger;
    }

    @Override
    public void stopApplication() throws MobileException {
        _stopApplicationOnIosSimulator(_appArchiveName, _logger);
    }

    /**
     * Static, so it depends only on its arguments; a new command object is created on each call,
     * and any MobileException from it reaches the caller.
     */
    private static boolean _stopApplicationOnIosSimulator(
            ApplicationArchiveName appArchiveName, Logger logger)
            throws MobileException {

        StopApplicationCommand exitSimulatorCmd =
            new StopApplicationCommand(appArchiveName.toString(), logger);

        return exitSimulatorCmd.stopApplication();
    }
}
