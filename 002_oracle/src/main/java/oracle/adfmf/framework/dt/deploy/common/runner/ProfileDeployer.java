package oracle.adfmf.framework.dt.deploy.common.runner;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.cmd.McAppProfileDeployCommand;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.ProgressEvent;
import oracle.jdeveloper.deploy.ProgressListener;

// Wrapper class for the oracle.jdeveloper.deploy.Runnable class. This
// class allows the MobileStarter to deal with the deployment as a
// MobileStarterTask.
public class ProfileDeployer implements MobileStarterTask
{
    public ProfileDeployer(final McAppProfileDeployCommand deployCmd,
                           final Logger logger)
        throws MobileException
    {
        super();
        try
        {
            // The runnable is created once. A DeployException is wrapped with the ADF-MBL-04913
            // message and kept as the cause.
            _deployRunnable = deployCmd.createRunnable();
        }
        catch (final DeployException e)
        {
            final String RES_ID = "ADF-MBL-04913";
            final String errMsg = MobileResourceUtils.getMsg(RES_ID);
            throw new MobileException(errMsg, e);
        }
        _logger = logger;
        _setDeployStatus(DeployStatus.NOT_STARTED);
    }

    /**
     * Terminate the deployment process.
     */
    public void terminate()
    {
        // Cancel only applies while deployment is running; NOT_STARTED, COMPLETED_OK and ERROR are
        // left alone.
        if (_deploymentStatus == DeployStatus.STARTING ||
            _deploymentStatus == DeployStatus.STARTED)
        {
            _deployRunnable.cancel();
        }
    }

    /**
     * Implement logic to run the deployment process.
     * @return true if deployment succeeded; false otherwise
     */
    public boolean execute()
    {
        boolean deployedOk = false;
        // Status and exception are reset so that a repeated execute does not report the previous
        // run's outcome.
        _setDeployStatus(DeployStatus.STARTING);
        _setDeployException(null);
        final ProgressListener deployProgressListener = new ProgressListener()
        {
            public void handleEvent(final ProgressEvent deployProgressEvent)
            {
                // An exception event records the exception and sets ERROR, and a start event sets
                // STARTED.
                if (deployProgressEvent.getType().equals(ProgressEvent.EXCEPTION_EVENT_TYPE))
                {
                    ((Exception)deployProgressEvent.getData()).printStackTrace();
                    _setDeployException((Exception)deployProgressEvent.getData());
                    _setDeployStatus(DeployStatus.ERROR);
                }
                else
                if (deployProgressEvent.getType().equals(ProgressEvent.FINISH_EVENT_TYPE))
                {
                    // A finish event after an exception keeps ERROR, so COMPLETED_OK means no
                    // exception was seen.
                    if (null == _deployException)
                    {
                        _setDeployStatus(DeployStatus.COMPLETED_OK);
                    }
                }
                else if (deployProgressEvent.getType().equals(ProgressEvent.START_EVENT_TYPE))
                {
                    _setDeployStatus(DeployStatus.STARTED);
                }
            }

        };
        _deployRunnable.addProgressListener(deployProgressListener);
        _setDeployStatus(DeployStatus.STARTING);
        // The status is read right after run() returns, so the result depends only on events
        // delivered by then.
        _deployRunnable.run();
        try
        {
            _deployRunnable.removeProgressListener(deployProgressListener);
            if (null != _deployException)
            {
                final String RES_ID = "ADF-MBL-04914";
                final String errMsg = MobileResourceUtils.getMsg(RES_ID);
                _logger.severe(errMsg);
            }
            // Only COMPLETED_OK counts as success; a STARTED status without a finish event returns
            // false.
            if (_deploymentStatus == DeployStatus.COMPLETED_OK)
            {
                deployedOk = true;
            }
        }
        finally
        {
            _deployRunnable.removeProgressListener(deployProgressListener);
        }
        return deployedOk;
    }

    /**
     * Get the current deployment status
     * @return the status.
     */
    public DeployStatus getDeployStatus()
    {
        return _deploymentStatus;
    }

    /**
     * Get the short message to display in the status bar and progress dialog.
     * @return String.
     */
    public String getShortDescription()
    {
        final String RES_ID = "ADF-MBL-24103";
        return MobileResourceUtils.getMsg(RES_ID);
    }

    /**
     * Remove the given ProgressListener from the wrapped runnable.
     * @param progressListener to be removed.
     */
    public void removeProgressListener(final ProgressListener progressListener)
    {
        _deployRunnable.removeProgressListener(progressListener);
    }

    /**
     * Add a ProgressListener to the wrapped runnable.
     * @param progressListener to add.
     */
    public void addProgressListener(final ProgressListener progressListener)
    {
        _deployRunnable.addProgressListener(progressListener);
    }

    /**
     * Set the current deployment status
     * @param newStatus for the status.
     */
    private void _setDeployStatus(final DeployStatus newStatus)
    {
        _deploymentStatus = newStatus;
    }

    /**
     * Simple setter for the deployment exception. Null clears it.
     * @param e null or exception.
     */
    private void _setDeployException(final Exception e)
    {
        _deployException = e;
    }

    private DeployStatus _deploymentStatus;
    private Exception _deployException;
    private final oracle.jdeveloper.deploy.Runnable _deployRunnable;
    private final Logger _logger;
}
