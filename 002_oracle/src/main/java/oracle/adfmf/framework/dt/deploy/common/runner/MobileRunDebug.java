package oracle.adfmf.framework.dt.deploy.common.runner;

import java.util.Set;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.ide.Context;

/**
 * Supplies each step of a mobile run or debug session. Each step's task is built by its own
 * getter, so a failure to build one task comes out as a MobileException from that getter. A task
 * that is built and later fails does not.
 */
public interface MobileRunDebug {
    /**
     * execute a condition chacking task and make sure run configuration correctly
     * defined and execution type is valid
     * 
     * @param executionType
     * @return
     */
    public abstract boolean validateRunConfiguration(Set<String> executionType) throws MobileException;
    
    
    
    /**
     * get the deploy command for running. this will usually be a prebuilding of the
     * application followed by a packaging. this is necessary for both mobile package 
     * creation, and container project archive building.
     * 
     * @return
     */
    public abstract McAppProfileDeployCommand getDeployCommand() throws MobileException;
 
    /**
     * get the post package generation task to execute (this can initiate some mobile packaging jobs)
     * 
     * @return
     * @throws MobileException
     */
    public abstract MobileStarterTask getPostDeployTask() throws MobileException;

    
    /**
     * create a starter task responsible for installing the application to the selected device
     * 
     * @param context
     * @return
     */
    public abstract MobileStarterTask getInstallApplicationTask(Context context) throws MobileException;
    
    /**
     * start the mobile application on the device
     * 
     * @return
     * @throws MobileException
     */
    public abstract MobileStarterTask getStartApplicationTask() throws MobileException;
    

    /**
     * task to run after the mobile application has been started on the device
     * 
     * @return
     * @throws MobileException
     */
    public abstract MobileStarterTask getPostStartApplicationTask() throws MobileException;

    /**
     * stop the mobile application on the device
     * 
     * @return
     * @throws MobileException
     */
    public abstract MobileStarterTask getStopApplicationTask() throws MobileException;

    /**
     * start the log redirection on the device
     * 
     * @return
     * @throws MobileException
     */
    public abstract MobileStarterTask getStartLogRedirectionTask() throws MobileException;

    /**
     * stop the log redirection on the device
     * 
     * @return
     * @throws MobileException
     */
    public abstract MobileStarterTask getStopLogRedirectionTask() throws MobileException;
}
