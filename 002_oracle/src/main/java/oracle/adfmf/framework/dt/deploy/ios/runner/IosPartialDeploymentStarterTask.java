package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.StopApplicationCommand;
import oracle.adfmf.framework.dt.deploy.ios.deployers.quick.patchconfig.IosPartialDeployAppFileSender;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Stops the previous version of the application on the simulator and
 * copies the new application's files from the local version in the user's
 * project to the installed application on the simulator.
 * If there is an error stopping the application, it will simply be logged.
 */
public class IosPartialDeploymentStarterTask implements MobileStarterTask {
    private final DeployShell _deployShell;
    private final ApplicationArchiveName _applicationArchiveName;
    private final IosFileUtils _iosfileUtils;
    private final Context _deployContext;
    private final Logger _logger;

    /**
     * Saves parameters for use by execute().
     * @param deployShell of deploy method.
     * @param applicationArchiveName name of the application to stop.
     * @param iosfileUtils iOS file locations.
     * @param deployContext deploy context.
     * @param logger logger for messages.
     */
    public IosPartialDeploymentStarterTask(DeployShell deployShell,
                                           ApplicationArchiveName applicationArchiveName,
                                           IosFileUtils iosfileUtils,
                                           Context deployContext,
                                           Logger logger) {
        _deployShell = deployShell;
        _applicationArchiveName = applicationArchiveName;
        _iosfileUtils = iosfileUtils;
        _deployContext = deployContext;
        _logger = logger;
    }

    /**
     * @return an empty description.
     */
    @Override
    public String getShortDescription() {
        return "";
    }

    /**
     * Stops the running application and sends the new application files to it.
     *
     * @return true once the files have been sent.
     * @throws MobileException if sending the files fails.
     */
    @Override
    public boolean execute() throws MobileException {
        // Stop the previous version of deployed app on the simulator.
        _logAppStopMessage(_logger, _applicationArchiveName);
        // Failing to stop the app never aborts the deploy. Both a false return and a thrown
        // MobileException are only logged as severe, and file sending still runs.
        StopApplicationCommand exitSimulatorCmd =
            new StopApplicationCommand(_applicationArchiveName.toString(), _logger);
        try {
            // A false return has no exception of its own, so a new MobileException is created to
            // be logged with ADF-MBL-04903 and a stack trace.
            if (!exitSimulatorCmd.stopApplication())
                _logFailureToStopAppMobileException(new MobileException());
        } catch (MobileException e) {
            _logFailureToStopAppMobileException(e);
        }
        // We're going to forge through and patch the app files in the simulator slot for the application.
        try {
            // Unlike the stop step, a failure here is fatal. The DeployException is wrapped in a
            // MobileException and propagated to the caller.
            IosPartialDeployAppFileSender fileSender = new IosPartialDeployAppFileSender();
            fileSender.sendAppFilesToInstalledApplication(_deployShell, _iosfileUtils);
        } catch (DeployException e) {
            throw new MobileException(e);
        }
        // The method returns true only after the files have been sent. Every failure path throws
        // instead of returning false.
        return true;
    }

    private static void _logAppStopMessage(Logger logger,
                                           ApplicationArchiveName appArchiveName) {
        String msg = MobileResourceUtils.getMsg("ADF-MBL-24101", appArchiveName.toString());
        logger.info(msg);
    }

    private void _logFailureToStopAppMobileException(MobileException e) {
        final String RES_ID = "ADF-MBL-04903";

        _logMobileException(RES_ID, e);
    }

    private void _logMobileException(String resId, MobileException e) {
        final String errMsg = MobileResourceUtils.getMsg(resId, e.getMessage());
        final String stackTrace = McAppUtils.printExceptionStackTraceToString(e);
        // The formatted message and the stack trace are logged as a single severe entry, separated
        // by a newline.
        _logger.severe(String.format("%s%s%s", errMsg, "\n", stackTrace));
    }


}
