/*
 * Holds the bundle ID, simulator device ID and extra arguments that LaunchApplicationCommand
 * places after -bundleId, after -device and at the end of its command line.
 */
package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.util.Set;

import oracle.javatools.util.ModelUtil;

/**
 * All arguments needed for mafhelper to launch an application.
 */
public class LaunchApplicationArguments {

    public LaunchApplicationArguments(
        final String applicationBundleId,
        final String simulatorDeviceId,
        final Set<String> applicationArguments) {

        // An empty argument set is accepted and just adds nothing to the command; empty IDs or a
        // null set throw IllegalArgumentException.
        if (   (!ModelUtil.hasLength(applicationBundleId))
            || (!ModelUtil.hasLength(simulatorDeviceId))
            || (null == applicationArguments)) {
            throw new IllegalArgumentException();
        }

        _applicationBundleId = applicationBundleId;
        _simulatorDeviceId = simulatorDeviceId;
        // The set is kept as passed, not copied, so later caller changes reach the launch command.
        _applicationArguments = applicationArguments;
    }

    public String getSimulatorDeviceId() {
        return _simulatorDeviceId;
    }

    public Set<String> getAppArguments() {
        return _applicationArguments;
    }

    public String getApplicationBundleId() {
        return _applicationBundleId;
    }

    private final String _simulatorDeviceId;

    private final String _applicationBundleId;

    private final Set<String> _applicationArguments;
}
