package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.ide.net.URLFileSystem;

/**
 * Wrapper class for mafhelper installApplication command.
 *
 * Example invocation for installApplication command:
 *   ios_deploy.sh install -app ExampleApp.ipa -device '<simulator device id>'
 */
public class InstallApplicationCommand {

    /**
     * Creates a new instance of the install application command that can be
     * used to install a mobile application to a target iOS simulator.
     *
     * @param installApplicationArguments - The arguments for the installation
     * @param logger - For logging any errors to the log file
     */
    public InstallApplicationCommand(
        final InstallApplicationArguments installApplicationArguments,
        final Logger logger) {

        _installApplicationArguments = installApplicationArguments;
        _logger = logger;
    }

    /**
     * Installs the application archive to the target iOS simulator.  Command
     * is synchronously executed.
     *
     * @return true if the archive was installed to the simulator
     * @throws MobileException
     */
    public boolean installApplication() throws MobileException {
        // No output list is passed, so standard output is not collected. Only the tool's success
        // flag is returned.
        final List<String> mafHelperCmd = _buildCommandLine();
        return MafHelperUtils.runTool(_logger, mafHelperCmd, null);
    }

    /**
     *
     * @return The ios_deploy.sh/.bat command line, with the arguments
     * needed to invoke the "install" command
     */
    private List<String> _buildCommandLine() {
        final String INSTALL_CMD = "install";
        final String APP_FLAG = "-app";
        final String SIMULATE_DEVICE_FLAG = "-device";

        final URL mafHelperUrl = IosFileUtils.getMafHelperUrl();
        final List<String> mafHelperCmd = new ArrayList<>();
        // Element order follows the invocation in the class comment: helper path, command, then
        // flag and value pairs.
        mafHelperCmd.add(mafHelperUrl.getPath());
        mafHelperCmd.add(INSTALL_CMD);
        mafHelperCmd.add(APP_FLAG);
        mafHelperCmd.add(URLFileSystem.getPlatformPathName(_installApplicationArguments.getPathToApplication()));
        mafHelperCmd.add(SIMULATE_DEVICE_FLAG);
        mafHelperCmd.add(_installApplicationArguments.getSimulatorDeviceId());

        return mafHelperCmd;
    }

    private final InstallApplicationArguments _installApplicationArguments;

    private final Logger _logger;
}
