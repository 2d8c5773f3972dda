package oracle.adfmf.framework.dt.deploy.android.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbForwardPortCommand;
import oracle.adfmf.framework.dt.deploy.android.core.adb.AdbWrapper;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Forward a local port to a remote port.
 *
 * For instance, make the debugger connect to the local port and have it
 * seen on the emulator or device at the same (or specified) port.  This
 * is specified via {@link AdbForwardPortCommand}, and run via
 * {@link AdbWrapper}.
 */
public class ForwardPort implements MobileStarterTask {
    /**
     * Ports are passed to the adb command as given; they are not parsed or checked here.
     */
    public ForwardPort(String localPort, String remotePort, boolean verboseMode,
                       DeployTarget deployTarget, Logger logger) {
        _localPort = localPort;
        _remotePort = remotePort;
        _logger = logger;
        _verboseMode = verboseMode;
        _deployTarget = deployTarget;
    }

    /**
     * DeployException from adb is converted to MobileException so callers handle one exception
     * type; returns true only when forwarding did not throw.
     */
    public boolean execute() throws MobileException {
        try {
            AdbForwardPortCommand forwardPortCmd =
                new AdbForwardPortCommand(_localPort, _remotePort, _deployTarget);
            AdbWrapper.forwardPort(forwardPortCmd, _logger, _verboseMode);
        } catch (DeployException e) {
            throw new MobileException(e);
        }
        
        return true;
    }
    
    public String getShortDescription() {
        return MobileResourceUtils.getMsg("ADF-MBL-24104");
    }

    private final String _localPort;
    private final String _remotePort;
    private final Logger _logger;
    private final boolean _verboseMode;
    private final DeployTarget _deployTarget;
}
