package oracle.adfmf.framework.dt.deploy.ios.core.simulator;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.resource.LogMessageBundle;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.adfmf.framework.dt.deploy.ios.runner.ui.IosMobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * Holds the simulator properties returned by IosDeployUtil.getValidatedSimulator. Instances are
 * created only through getInstance, so every instance carries validated properties.
 */
public class ValidatedIosSimulator {
    
    /**
     * Get a ValidatedIosSimulator object.  The ValidatedIosSimulator.getSimulatorId() method guarantees that the
     * ID of the simulator is for a simulator that will be valid and exist for the user.
     */
    public static ValidatedIosSimulator getInstance(DeployShell deployShell) throws MobileException {
        SimulatorProperties simulatorProperties;
        try {
            simulatorProperties = _getValidatedSimulatorProperties(deployShell);
        } catch (DeployException e) {
            // DeployException is rewrapped so that callers only have to handle MobileException.
            throw new MobileException(e);
        }
        return new ValidatedIosSimulator(simulatorProperties);
    }
    
    /**
     * Gets the ID/UUID for the desired simulator.  The ID of the simulator is for a simulator that will be
     * valid and exist for the user.
     */
    public final String getSimulatorId() {
        return _simulatorProperties.getDeviceId();
    }

    /**
     * The source of the simulator name and device ID depends on the context. A run/debug session
     * reads them from the iOS run configuration; otherwise they come from the profile's deployment
     * options.
     */
    private static final SimulatorProperties _getValidatedSimulatorProperties(DeployShell deployShell) throws DeployException, MobileException {
        Logger logger = deployShell.getLogger();
        Context context = deployShell.getContext();
        MobileRunConfiguration runConfig = MobileRunnerUtils.getMafRunConfiguration(context);
        // A null MAF run configuration is the only signal that this is not a run/debug session.
        boolean isExecutingInRunDebugSession = (null != runConfig);
        if (isExecutingInRunDebugSession) {
            IosMobileRunConfiguration iosConfig = IosMobileRunConfiguration.getInstance(runConfig);
            String simulatorName = iosConfig.getIosSimulatorName();
            String simulatorDeviceId = iosConfig.getIosSimulatorDeviceId();

            // Both branches pass the device ID before the name, so keep that argument order if
            // either branch changes.
            return _validated(logger, simulatorDeviceId, simulatorName);
        } else {
            // assume that we must be executing in a Deploy context

            McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
            DeploymentOptions deploymentOptions = iosProfile.getDeploymentOptions();
            String simulatorName = deploymentOptions.getSimulatorTarget();
            String simulatorDeviceId = deploymentOptions.getSimulatorDeviceId();

            return _validated(logger, simulatorDeviceId, simulatorName);
        }
    }

    /** The configured simulator; when it is gone, a MobileException naming it. */
    private static SimulatorProperties _validated(Logger logger, String simulatorDeviceId, String simulatorName) throws MobileException {
        SimulatorProperties simulator = IosDeployUtil.getValidatedSimulator(logger, simulatorDeviceId, simulatorName);
        if (null == simulator) {
            throw new MobileException(MobileResourceUtils.getMsg(LogMessageBundle.ERR_IOS_CONFIGURED_SIMULATOR_INVALID, simulatorName));
        }
        return simulator;
    }

    private ValidatedIosSimulator(SimulatorProperties simulatorProperties) {
        _simulatorProperties = simulatorProperties;
    }
    
    private final SimulatorProperties _simulatorProperties;
}
