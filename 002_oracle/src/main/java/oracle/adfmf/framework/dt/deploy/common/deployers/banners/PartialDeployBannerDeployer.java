package oracle.adfmf.framework.dt.deploy.common.deployers.banners;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunnerUtils;
import oracle.adfmf.framework.dt.deploy.ios.runner.IosStarter;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * This Deployer logs a message that a partial deployment is needed.
 * Also, if this deployment is a run or debug request, we mark the IosStarter
 * as performing a partial deploy mode here.
 */
public class PartialDeployBannerDeployer extends AbstractDeployer {
    public PartialDeployBannerDeployer(int deploySequenceId) {
        super(deploySequenceId);
    }
    
    @Override
    protected void deployImpl(int deploySequenceId, DeployShell deployShell) 
        throws DeployException {
        
        Logger logger = deployShell.getLogger();
        
        // The banner is always logged. The quick-deploy mode below is set only for run or debug
        // requests.
        _logMessageThatPartialDeploymentIsNeeded(logger);
        
        // A plain deployment only logs. Run or debug marks the IosStarter quick-deploy mode as
        // partial, whatever the platform of this deployer.
        if(MobileRunnerUtils.isRunDebugContext(deployShell.getContext())) {
            IosStarter.IosSimulatorQuickDeployMode.setPartialDeployMode(deployShell);
        }
    }
    
    private void _logMessageThatPartialDeploymentIsNeeded(Logger logger) {
        String msg = MobileResourceUtils.getMsg("ADF-MBL-22032");
        logger.info(msg);
    }
}
