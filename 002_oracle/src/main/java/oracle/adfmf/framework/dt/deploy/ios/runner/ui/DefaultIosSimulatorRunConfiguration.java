/*
 * Builds an iOS simulator run configuration for a given deployment profile name and, on a Mac,
 * presets its simulator name. The constructor wraps a new RunConfiguration in a
 * MobileRunConfiguration and sets the platform and profile name. It then wraps that
 * configuration's iOS platform hash in an IosMobileRunConfiguration, so writes made through
 * _iosConfig land in _runConfig's data. The first simulator reported as available is then stored
 * as the default.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner.ui;

import java.util.Iterator;
import java.util.Set;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;
import oracle.javatools.data.HashStructure;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.runner.RunConfiguration;

public class DefaultIosSimulatorRunConfiguration {
    public static DefaultIosSimulatorRunConfiguration getInstance(String profileName) {
        return new DefaultIosSimulatorRunConfiguration(profileName);
    }

    public String getName() {
        return _IOS_SIMULATOR;
    }

    public RunConfiguration getRunConfiguration() {
        return _runConfig;
    }

    /**
     * Returns the first simulator in the set's iteration order, or null when not on a Mac or when
     * the set is empty; in those cases the simulator name is left unset. The constructor ignores
     * the return value.
     */
    private SimulatorProperties _setDefaultSimulator() throws MobileException {
        if (PlatformUtils.isMac()) {
            IndeterminateProgressMonitor NO_PROGRESS_MONITOR_UI = null;
            Set<SimulatorProperties> simulators = IosDeployUtil.getAvailableSimulators(NO_PROGRESS_MONITOR_UI);
            if (!simulators.isEmpty()) {
                // The loop body returns on its first pass, so only one element is ever examined.
                for (Iterator iterator = simulators.iterator(); iterator.hasNext(); ) {
                    SimulatorProperties currSimulatorInfo = (SimulatorProperties)iterator.next();
                    _iosConfig.setIosSimulatorName(currSimulatorInfo.getSimulatorName());
                    return currSimulatorInfo;
                }
            }
        }
        return null;
    }

    private DefaultIosSimulatorRunConfiguration(String profileName) {
        // _runConfig is already built here, because instance field initializers run before the
        // constructor body.
        MobileRunConfiguration mafRunConfig = MobileRunConfiguration.getInstance(_runConfig);
        mafRunConfig.setMobilePlatform(MobilePlatform.IOS);
        mafRunConfig.setProfileName(profileName);
        HashStructure hash = mafRunConfig.getPlatformHash(MobilePlatform.IOS);
        _iosConfig = IosMobileRunConfiguration.getInstance(hash);

        // Set the default simulator
        try {
            _setDefaultSimulator();
        } catch (MobileException e) {
            // Ignored; no default simulator is set
        }
    }

    /** text for resource ID RUNNER_IOS_SIMULATOR_RUN_CONFIG_NAME **/
    private static final String _IOS_SIMULATOR = MobileResourceUtils.getText("RUNNER_IOS_SIMULATOR_RUN_CONFIG_NAME");

    private final IosMobileRunConfiguration _iosConfig;
    /**
     * Starts from an empty HashStructure under the display name. It relies on the static
     * _IOS_SIMULATOR having been set during class initialization.
     */
    private final RunConfiguration _runConfig =
        RunConfiguration.createNewInstance(HashStructure.newInstance(), _IOS_SIMULATOR, false, true);
}
