package oracle.adfmf.framework.dt.deploy.common.runner;

/**
 * Class for application runner constants used for the MAF application run and debugger launch modes. 
 *
 */
public class RunnerConstants
{
    /**
     * MAF runner run configuration debugMode property name
     */
    public static final String MAF_RUNNER_DEBUG_MODE = "debugMode";
    
    /**
     * MAF runner run configuration name property name
     */
    public static final String MAF_RUNNER_RUN_CONFIG_NAME = "mafRunConfig";
}
