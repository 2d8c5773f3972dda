package oracle.adfmf.framework.dt.deploy.common.deployers;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.deploy.common.BatchDeployer;
import oracle.jdeveloper.deploy.shell.ShellAdapter;
import oracle.jdeveloper.deploy.spi.ProgressEvent;
import oracle.jdeveloper.deploy.spi.ProgressListener;
import oracle.jdeveloper.deploy.spi.ProgressObject;

/**
 * AbstractDeployerWrapper is a class relevant to deployment that acts as a before and after hook surrounding the other
 * deployer class deployments. The class turns off logging once a cancellation event has been received and
 * restores the original logging level after the wrapped deployer operations.
 *
 * Further, AbstractDeployerWrapper provides functionality to indicate, via logging, that a cancellation event has been received.
 **/
public class AbstractDeployerWrapper extends AbstractDeployer implements ProgressListener {
    /**
     * Utility method used to determine whether an AbstractDeployerWrapper instance 
     * applies to (or should wrap) a given deployer instance. 
     *
     * @param deployer the deployer instance of interest.
     * @return true if the deployer instance is a non-null AbstractDeployer that is not a BatchDeployer, otherwise false.
     **/
    public static boolean isDeployerWrappable(Deployer deployer) {
        if ((null != deployer) && (deployer instanceof AbstractDeployer) && !(deployer instanceof BatchDeployer)) {
            return true;
        } else {
            return false;
        }
    }
    
   /**
     * Deployer wrapper instance creation factory method. The newly created instance
     * applies to (or "wraps") the deployer instance.
     *
     * @param deploySequenceId the deploy sequence ID value to be used (passed up) to the superclass AbstractDeployer class.
     * @param logger the log to use for deployment message logging behavior.
     * @param deployer the deployer instance that should be wrapped by the newly created instance
     * @throws IllegalArgumentException if isDeployerWrappable(deployer) returns false.
     * @return the newly created instance.
     **/
    public static AbstractDeployerWrapper newInstance(int deploySequenceId, Logger logger, Deployer deployer) {
        if (!isDeployerWrappable(deployer)) {
            throw new IllegalArgumentException();
        }
        return new AbstractDeployerWrapper(deploySequenceId, logger, deployer);
    }
    
    /**
     * Captures the logger's level at construction so it can be put back after a cancel switches
     * logging off. The captured level may be null, meaning the logger inherits its parent's level;
     * setting null back restores that inheritance.
     */
    protected AbstractDeployerWrapper(int deploySequenceId, Logger logger, Deployer deployer) {
        super(deploySequenceId);
        assert deployer instanceof AbstractDeployer;
        _deploySequenceId = deploySequenceId;
        _deployer = (AbstractDeployer)deployer;
        _logger = logger;
        _logLevel = logger.getLevel();
    }

    /**
     * Forwards the prepare operation to the wrapped deployer, then restores logging.
     */
    @Override
    public void prepare(int iDeploymentModeFlags, DeployShell shell) throws DeployException {
        ProgressObject pro = null;
        try {
            // The listener is attached only for the span of the wrapped call, so cancel events
            // reach this wrapper only while work is running.
            pro = _addProgressListener(shell);
            _deployer.prepare(iDeploymentModeFlags, shell);
        } finally {
            _removeProgressListener(pro);
            _restoreLogging();
        }
    }

    /**
     * Forwards the cancel operation to the wrapped deployer, then restores logging.
     */
    @Override
    public void cancel(int iDeploymentModeFlags, DeployShell shell) {
        _deployer.cancel(iDeploymentModeFlags, shell);
        _restoreLogging();
    }
    
    /**
     * Forwards the finish operation to the wrapped deployer, then restores logging.
     */
    @Override
    public void finish(int iDeploymentModeFlags, DeployShell shell) {
        _deployer.finish(iDeploymentModeFlags, shell);
        _restoreLogging();
    }

    /**
     * Invoked to communicate runtime progress events (cancellation).
     */
    @Override
    public synchronized void handleEvent(ProgressEvent dpe) {
        // The superclass is notified first so its own cancel state is recorded before logging is
        // switched off.
        super.handleEvent(dpe);
        if (dpe.getType().equals(ProgressEvent.CANCEL_EVENT_TYPE)) {
            // The flag is never reset, so one wrapper logs the cancel message at most once. The
            // message is logged before logging is turned off; reversing the two would suppress it.
            if (!_deploymentCancelMsgLogged) {
                final String KEY = "ADF-MBL-21003";
                _logger.severe(MobileResourceUtils.getMsg(KEY));
                _deploymentCancelMsgLogged = true;
                _turnOffLogging();
            }
        }
    }
    
    /**
     * Forwards the deploy operation to the wrapped deployer, then restores logging.
     **/
    @Override
    public void deploy(int iDeploymentModeFlags, DeployShell shell) throws DeployException {
        ProgressObject pro = null;
        try {
            pro = _addProgressListener(shell);
            _deployer.deploy(_deployer.getSequenceId(), shell);
            // Surfaces a cancel received during the wrapped deploy as an exception from this
            // wrapper as well.
            _deployer.throwExceptionIfCancelEventReceived();
        } finally {
            _removeProgressListener(pro);
            _restoreLogging();
        }

    }

    /*
     * The default implementation of Deployer.deploy calls deployImpl. Since
     * we are wrapping another deployer object, we need to forward the deploy
     * operation to the wrapped object and not let the IDE call deployImpl
     * directly on the wrapper.
     */
    public void deployImpl(int iDeploymentModeFlags, DeployShell shell) throws DeployException { }

    /**
     * Returns null when the shell has no progress object; the remove step then does nothing.
     */
    private ProgressObject _addProgressListener(DeployShell shell) {
        ProgressObject pro = ShellAdapter.getInstance(shell).getDeploymentProgressObject();
        if (null != pro) {
            pro.addProgressListener(this);
        }
        return pro;
    }
    
    private void _removeProgressListener(ProgressObject pro) {
        if (null != pro) {
            pro.removeProgressListener(this);
        }
    }

    private void _restoreLogging() {
        _logger.setLevel(_logLevel);
    }

    private void _turnOffLogging() {
        _logger.setLevel(Level.OFF);
    }

    
    private final int _deploySequenceId;
    private final AbstractDeployer _deployer;
    private final Logger _logger;
    private final Level _logLevel;

    private boolean _deploymentCancelMsgLogged = false;

}
