/*
 * Starter task that boots the simulator described by its properties. The device id drives the
 * launch command, while the simulator name is used only in the task description.
 */
package oracle.adfmf.framework.dt.deploy.ios.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileStarterTask;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.LaunchSimulatorCommand;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.SimulatorProperties;

/**
 * Implement the deployment task of starting the simulator. The work is delegated
 *  to the mac helper application.
 *
 */
public class SimulatorLauncher implements MobileStarterTask
{
    public SimulatorLauncher(final SimulatorProperties simulatorProperties,
                             final Logger deployLogger)
    {
        // A null argument fails here only when assertions are enabled; otherwise the first use of
        // the properties throws a NullPointerException.
        assert (null != simulatorProperties);
        _simulatorProperties = simulatorProperties;
        _logger = deployLogger;
    }

    @Override
    public String getShortDescription()
    {
        return MobileResourceUtils.getMsg("ADF-MBL-24102", _simulatorProperties.getSimulatorName());
    }

    @Override
    public boolean execute() throws MobileException
    {
        // A new launch command is built for the device id on each execute, and its result becomes
        // the task result.
        final LaunchSimulatorCommand launchSimulatorCmd = new LaunchSimulatorCommand(_simulatorProperties.getDeviceId(), _logger); 
        return launchSimulatorCmd.startSimulator();
    }

    private final SimulatorProperties _simulatorProperties;
    private final Logger _logger;
}
