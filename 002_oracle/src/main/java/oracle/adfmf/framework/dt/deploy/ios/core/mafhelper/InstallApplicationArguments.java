/*
 * Holds the application URL and simulator device ID that InstallApplicationCommand turns into its
 * -app and -device command-line values.
 */
package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;

/**
 * The arguments needed to install an application onto an iOS simulator.
 */
public class InstallApplicationArguments {

    /**
     * No checks are made, so either value may be null; the URL is later converted to a platform
     * path name.
     */
    public InstallApplicationArguments(
        final URL pathToApplication,
        final String simulatorDeviceId) {

        _pathToApplication = pathToApplication;
        _simulatorDeviceId = simulatorDeviceId;
    }

    public URL getPathToApplication() {
        return _pathToApplication;
    }

    public String getSimulatorDeviceId() {
        return _simulatorDeviceId;
    }

    private final URL _pathToApplication;

    private final String _simulatorDeviceId;
}
