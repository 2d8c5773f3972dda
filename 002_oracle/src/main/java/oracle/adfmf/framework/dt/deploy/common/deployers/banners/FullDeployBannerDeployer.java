/*
 * A deploy step that only writes one informational message, looked up by resource key, to the
 * deploy shell's logger; it reads no files and changes no state.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.banners;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * This Deployer only logs a message that a full deployment is needed.
 */
public class FullDeployBannerDeployer extends AbstractDeployer {
    /**
     * The sequence id is passed to AbstractDeployer unchanged and is not used by deployImpl.
     */
    public FullDeployBannerDeployer(int deploySequenceId) {
        super(deploySequenceId);
    }
    
    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();       
        _logMessageThatFullDeploymentIsNeeded(logger);
    }
    
    private void _logMessageThatFullDeploymentIsNeeded(Logger logger) {
        String msg = MobileResourceUtils.getMsg("ADF-MBL-22031");
        logger.info(msg);
    }
}
