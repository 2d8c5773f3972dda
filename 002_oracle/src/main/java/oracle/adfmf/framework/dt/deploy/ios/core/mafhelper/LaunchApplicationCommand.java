package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * Wrapper class for mafhelper launchApplication command.
 *
 * Example invocation for launchApplication command:
 *   ios_deploy.sh launchApplication -bundleId 'com.example.app' -device '<simulator device id>'
 */
public class LaunchApplicationCommand {

    /**
     * Creates a new instance of the launch application command used to start an
     * application onto a given iOS simulator device.
     *
     * @param launchArguments - All arguments needed to start an iOS application
     * @param logger - For logging any errors to log file
     */
    public LaunchApplicationCommand(
        final LaunchApplicationArguments launchArguments,
        final Logger logger) {

        _launchArguments = launchArguments;
        _logger = logger;
    }

    /**
     * Launches the deployed application archive onto the target iOS simulator.
     * The deployed application and simulator device ID must match the values
     * passed in via the constructor's launchArguments argument.
     *
     * @return true if the application is running in the iOS simulator
     * @throws MobileException
     */
    public boolean startApplication() throws MobileException {
        final List<String> mafHelperCmd = _buildCommandLine();
        final List<String> stdOutput = new ArrayList<>();
        // Output is collected so the process id can be read from it. It is parsed only when the
        // tool reports success.
        final boolean success = MafHelperUtils.runTool(_logger, mafHelperCmd, stdOutput);
        if (success) {
            _getProcessId(stdOutput);
        }
        return success;
    }

    /**
     * Returns the CPU process id for the launched iOS application.
     *
     * @return process id of the iOS application or null if the
     * application has not been launched.
     */
    public String getProcessId() {
        // Null until a successful start whose output holds the process id line. A later run with
        // no such line keeps the earlier value.
        return _appProcessId;
    }

    /**
     * Parses mafhelper output for the CPU process id of the launched iOS application.
     *
     * Example output from mafhelper launchApplication:
     *   Application launched with process id '51187'
     * @param mafHelperOutput - The output lines from mafhelper
     */
    private void _getProcessId(final List<String> mafHelperOutput) {
        final String PROCESS_ID_TOKEN = "Application launched with process id";

        // The first line containing the token wins. Example: "Application launched with process id
        // '51187'" loses the token and all single quotes and is trimmed to "51187".
        for (String currLine : mafHelperOutput) {
            currLine = currLine.trim();
            if (currLine.contains(PROCESS_ID_TOKEN)) {
                _appProcessId = currLine.replace(PROCESS_ID_TOKEN, "");
                _appProcessId = _appProcessId.replaceAll("'", "");
                _appProcessId = _appProcessId.trim();
                break;
            }
        }
    }

    /**
     *
     * @return The ios_deploy.sh/.bat command line, with the arguments
     * needed to invoke the "launchApplication" command
     */
    private List<String> _buildCommandLine() {
        final String LAUNCH_APPLICATION_CMD = "launchApplication";
        final String APPLICATION_BUNDLE_ID_FLAG = "-bundleId";
        final String DEVICE_NAME_FLAG = "-device";

        final List<String> mafHelperCmd = new ArrayList<>();

        final URL mafHelperUrl = IosFileUtils.getMafHelperUrl();
        mafHelperCmd.add(mafHelperUrl.getPath());
        mafHelperCmd.add(LAUNCH_APPLICATION_CMD);
        mafHelperCmd.add(APPLICATION_BUNDLE_ID_FLAG);
        mafHelperCmd.add(_launchArguments.getApplicationBundleId());
        mafHelperCmd.add(DEVICE_NAME_FLAG);
        mafHelperCmd.add(_launchArguments.getSimulatorDeviceId());
        // Application arguments follow the device pair in the set's iteration order. For example,
        // the redirect appended by ApplicationArgumentsParser ends up last.
        mafHelperCmd.addAll(_launchArguments.getAppArguments());

        return mafHelperCmd;
    }

    private String _appProcessId;

    private final LaunchApplicationArguments _launchArguments;

    private final Logger _logger;
}
