/*
 * Deploy step that logs which application it is stopping, then delegates the stop to the injected
 * PartialDeployMobileApplicationStopper, for example a SimulatorApplicationStopper. A
 * MobileException from the stopper becomes a DeployException with a localized message.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers.quick;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.PartialDeployMobileApplicationStopper;
import oracle.adfmf.framework.dt.deploy.common.profile.ApplicationArchiveName;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.IosDeployerFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class SimulatorApplicationStopperDeployer
    extends AbstractDeployer {
    /**
     * Supplied by the constructor; this class only calls stopApplication on it and does not decide
     * how the stop is done.
     */
    private final PartialDeployMobileApplicationStopper _applicationStopper;

    public SimulatorApplicationStopperDeployer(
            IosDeployerFactory.IosFrameworkDeployerSequenceIds deployerSequenceId,
            PartialDeployMobileApplicationStopper applicationStopper) {
        super(deployerSequenceId.getInt());
        _applicationStopper = applicationStopper;
    }

    protected void deployImpl(int deploySequenceId, DeployShell deployShell)
            throws DeployException {
        try {
            Logger logger = deployShell.getLogger();

            IosFileUtils fileUtils = IosFileUtils.getInstance(deployShell);
            // The archive name is read here only for the log message; the stopper works from
            // whatever it was given when it was built.
            ApplicationArchiveName appArchiveName =
                fileUtils.getApplicationArchiveName();

            _logEntryMessage(logger, appArchiveName);

            _applicationStopper.stopApplication();
        } catch (MobileException e) {
            String msgId = "ADF-MBL-02063";
            String msg =
                MobileResourceUtils.getMsg("ADF-MBL-02063", e.getMessage());

            // The original MobileException is kept as the cause, and its message is embedded in
            // the localized text.
            throw new DeployException(msg, e);
        }
    }

    private void _logEntryMessage(Logger logger,
                                  ApplicationArchiveName appArchiveName) {
        String msg = MobileResourceUtils.getMsg("ADF-MBL-24101", appArchiveName.toString());
        logger.info(msg);
    }
}
