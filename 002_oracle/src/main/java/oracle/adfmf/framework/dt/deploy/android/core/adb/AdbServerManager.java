/*
 * A single instance is created when the class loads and is returned by getInstance. The private
 * constructor stops any other instance. start is synchronized, so two deployments cannot start or
 * restart the adb server at the same time. It counts only attached targets of the wanted kind, so
 * offline entries do not stop a restart.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Makes sure the adb server runs before a device or emulator deployment talks to it.
 *
 * The server is started when it is not running yet. When it then sees no device (or no
 * emulator, for an emulator deployment), it is restarted through AdbWrapper.restartAdbServer,
 * which retries and checks for a cancel of the deployment between attempts.
 */
public class AdbServerManager
{
    public static AdbServerManager getInstance()
    {
        return _INSTANCE;
    }

    /**
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger The deployment log.
     * @param deployer The deployer that is checked for a cancel event between restart attempts.
     * @param isEmulatorDeployment true when an emulator is the target, false for a device.
     * @return true when the server runs and sees a target of the wanted kind.
     * @throws DeployException If an error occurs executing adb, or on cancellation.
     */
    public synchronized boolean start(AndroidOptions androidOptions,
                                      Logger logger,
                                      AbstractDeployer deployer,
                                      boolean isEmulatorDeployment) throws DeployException
    {
        // This runs first, so the devices query below is sent to a server that is running.
        AdbWrapper.maybeStartupAdbServer(androidOptions, logger);

        // The answer from adb devices is read again on each call. Nothing is kept between
        // deployments.
        AdbDevicesCache devices = AdbWrapper.getAndroidDevicesStatus(androidOptions, logger);
        // An emulator deployment counts only attached emulators, and a device deployment counts
        // only attached devices. For example, one attached emulator gives 1 here, but 0 for a
        // device deployment, which then leads to a restart.
        int attachedCount = isEmulatorDeployment ? devices.getAttachedEmulatorCount() :
                            devices.getAttachedDeviceCount();
        // Any positive count is enough. Which target receives the install is decided by the
        // install command's own target flag.
        if (0 < attachedCount)
        {
            return true;
        }

        // adb does not always see a target after its first start; restart it.
        return AdbWrapper.restartAdbServer(androidOptions, logger, deployer, isEmulatorDeployment);
    }

    private AdbServerManager()
    {
    }

    private static final AdbServerManager _INSTANCE = new AdbServerManager();
}
