/*
 * Builds the adb command line that forwards a local TCP port to a remote port on a device or
 * emulator. The inherited buildArgumentList first calls verifyRequiredOptions, which rejects empty
 * ports, and then adds the adb path. This class then appends the target flag, "forward" and two
 * "tcp:<port>" specs.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

public class AdbForwardPortCommand extends AdbOptions
{    
    public AdbForwardPortCommand (String localPort, String remotePort, DeployTarget deployTarget)
    {
        _localPort = localPort;
        _remotePort = remotePort;
        _deployTarget = deployTarget;
    }    
    
    /**
     * Any target other than EMULATOR, including null, gets -d.
     */
    @Override
    protected void buildArgumentList() throws DeployException
    {
        // Must run first: it validates the ports and puts the adb executable path at the front of
        // the list.
        super.buildArgumentList();
        
        //Deploy target is device or emulator.
        if (_deployTarget == DeployTarget.EMULATOR)
          addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_EMULATOR);
        else
          addArgument(AdbDeviceTargetFlags.DIRECT_CMD_TO_DEVICE);
        
        //Forwarding command and parameters
        final String TCP_ARG = "tcp";
        addArgument(AdbDeviceCommands.FORWARD);        
        // Local "8000" and remote "9000" give "tcp:8000" then "tcp:9000", local before remote as
        // adb forward expects.
        addArgument(String.format("%s%s%s",TCP_ARG, ":", _localPort));
        addArgument(String.format("%s%s%s",TCP_ARG, ":", _remotePort));
    }

    /**
     * Only emptiness is checked, so a non-numeric port still passes.
     */
    @Override
    protected void verifyRequiredOptions() throws DeployException
    {
        //Invalid remote and/or local port
        if ( ! ModelUtil.hasLength(_localPort) || ! ModelUtil.hasLength(_remotePort) )
        {
            String errorInfo = "The remote and/or local port is invalid.";
            String exceptionMsg =
                MobileResourceUtils.getMsg("ADF-MBL-00039", "adb", errorInfo);
            throw new DeployException(exceptionMsg);

        }

    }

    private final String _localPort;
    private final String _remotePort;
    private final DeployTarget _deployTarget;

}
