/*
 * Boots the iOS simulator chosen by the deployment profile. deployImpl finds the simulator's
 * properties from the profile, logs its name, then starts it by device ID through
 * DeployToSimulatorUtil; a false result from the start fails the deploy. MobileException and
 * IOException from these steps are turned into a DeployException whose ADF-MBL-01007 message
 * embeds the cause's text.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.io.IOException;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.DeployToSimulatorUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

public class SimulatorStarterDeployer extends AbstractDeployer {
    public SimulatorStarterDeployer(IosDeployerFactory.IosFrameworkDeployerSequenceIds deployerSequenceId) {
        // The sequence position is taken from the enum's integer value, so this deployer's order
        // comes from IosFrameworkDeployerSequenceIds rather than from a raw number.
        super(deployerSequenceId.getInt());
    }

    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        try {
            final Logger logger = deployShell.getLogger();
            final SimulatorProperties simulatorProperties = _identifySimulatorToStart(deployShell, logger);
            _logStartingSimulatorInfoMessage(logger, simulatorProperties);
            final boolean simulatorStarted = _startSimulator(logger, simulatorProperties);
            if (!simulatorStarted) {
                // Thrown without a message, so a simulator that did not start but raised no
                // exception leaves only the earlier starting notice in the log.
                throw new DeployException();
            }
        } catch (MobileException | IOException e) {
            final String msgId = "ADF-MBL-01007"; // NOI18N            
            // The cause's message is placed into the ADF-MBL-01007 text, and the exception is kept
            // as cause so its stack trace stays attached.
            String msg = MobileResourceUtils.getMsg(msgId, e.getMessage());            
            throw new DeployException(msg, e);
        }

    }

    private boolean _startSimulator(final Logger logger, final SimulatorProperties simulatorProperties) throws MobileException,
                                                                                                               IOException {
        // Only the device ID is used to start the simulator; the name serves only for the log
        // message.
        final String simulatorDeviceId = simulatorProperties.getDeviceId();
        final boolean simulatorStarted =
             new DeployToSimulatorUtil().startSimulator(logger, simulatorDeviceId);
        return simulatorStarted;
    }

    private void _logStartingSimulatorInfoMessage(final Logger logger, final SimulatorProperties simulatorProperties) {
        final String simulatorName = simulatorProperties.getSimulatorName();
        final String msg = MobileResourceUtils.getMsg("ADF-MBL-24102", simulatorName);

        logger.info(msg);
    }

    private SimulatorProperties _identifySimulatorToStart(final DeployShell deployShell, final Logger logger) throws MobileException,
                                                                                                                     DeployException {
        final McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
        SimulatorProperties simulatorProperties =
            IosDeployUtil.getPropertiesOfSimulatorToDeployTo(iosProfile, logger);
        return simulatorProperties;
    }
}
