package oracle.adfmf.framework.dt.deploy.common.runner;

import java.util.logging.Logger;

import oracle.ide.runner.AbstractStarterFactory;
import oracle.ide.runner.RunProcess;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.RunningProcess;
import oracle.jdevimpl.runner.debug.DebuggingProcess;

// Parent class for the MAF application starter factories.
// Holds common startup behavior between the Normal and Debug modes.
public abstract class MobileStarterFactory extends AbstractStarterFactory
{

    /**
     * Retrieves the Maf Run Configuration from the JDeveloper run configuration associated
     * with the running process.
     *
     * @param process RunProcess containing the JDeveloper run configuration.
     * @return the MobileRunConfiguration, or null if the process has no run configuration.
     */
    protected MobileRunConfiguration getMobileRunConfiguration(final RunProcess process)
    {
        // Null for process types other than RunningProcess and DebuggingProcess, or when the
        // process has no run configuration.
        final RunConfiguration runConfig = _getRunConfig(process);
        if(null == runConfig)
        {
            return null;
        }

        final MobileRunConfiguration mafRunConfig = MobileRunConfiguration.getInstance(runConfig);
        // Debug mode is taken from the process type and written onto the configuration on every
        // call.
        final boolean isDebugMode = _getIsDebugMode(process);
        mafRunConfig.setDebugMode(isDebugMode);
        if(isDebugMode)
        {
            // This cast holds because debug mode is true only for a DebuggingProcess.
            final DebuggingProcess debugProcess = (DebuggingProcess) process;
            // The debugger port comes from the MAF configuration and workspace.
            debugProcess.setPort(MobileRunnerUtils.getDebugPort(mafRunConfig,
                                                                debugProcess.getWorkspace(),
                                                                _LOGGER));
        }
        return mafRunConfig;
    }

    private boolean _getIsDebugMode(RunProcess process)
    {
        return (process instanceof DebuggingProcess) ? true : false;
    }

    private RunConfiguration _getRunConfig(final RunProcess runProcess)
    {
        // RunningProcess is checked first; anything else returns null.
        if(runProcess instanceof RunningProcess)
        {
            return ((RunningProcess) runProcess).getRunConfiguration();
        }
        else
        if(runProcess instanceof DebuggingProcess)
        {
            return ((DebuggingProcess) runProcess).getRunConfiguration();
        }
        return null;
    }

    private static final Logger _LOGGER = Logger.getLogger(MobileStarterFactory.class.getName());
}
