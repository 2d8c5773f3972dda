package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Wrapper class for mafhelper launchSimulator command.
 *
 *  Example invocation for launchSimulator command:
 *    ios_deploy.sh launchSimulator -device '<simulator device>'
 */
public class LaunchSimulatorCommand {

    /**
     * Creates a new instance of the launch simulator command used to start the
     * specified iOS simulator device.
     *
     * @param simulatorName - the iOS simulator device to start
     * @param logger - Used for logging any errors to log file
     */
    public LaunchSimulatorCommand(
        final String simulatorName,
        final Logger logger) {

        // The name is not checked; it is passed unchanged as the -device value.
        _simulatorName = simulatorName;
        _logger = logger;
    }

    /**
     * Starts the specified iOS simulator device.
     *
     * @return true if the simulator started successfully
     * @throws MobileException
     */
    public boolean startSimulator() throws MobileException {
        final List<String> mafHelperCmd = _buildCommandLine();
        // No output list is passed, so nothing is parsed; only the tool's success flag is
        // returned.
        return MafHelperUtils.runTool(_logger, mafHelperCmd, null);
    }

    /**
     *
     * @return The ios_deploy.sh/.bat command line, with the arguments
     * needed to invoke the "launchSimulator" command
     */
    private List<String> _buildCommandLine() {
        final String LAUNCH_SIMULATOR_CMD = "launchSimulator";
        final String SIMULATE_DEVICE_FLAG = "-device";

        final URL mafHelperUrl = IosFileUtils.getMafHelperUrl();
        final List<String> mafHelperCmd = new ArrayList<>();
        mafHelperCmd.add(mafHelperUrl.getPath());
        mafHelperCmd.add(LAUNCH_SIMULATOR_CMD);
        mafHelperCmd.add(SIMULATE_DEVICE_FLAG);
        mafHelperCmd.add(_simulatorName);

        return mafHelperCmd;
    }

    private final String _simulatorName;

    private final Logger _logger;
}
