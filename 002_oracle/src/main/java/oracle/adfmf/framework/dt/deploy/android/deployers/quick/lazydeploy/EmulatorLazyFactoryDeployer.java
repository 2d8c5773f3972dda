/*
 * Is a deployment step that chooses at run time between the full and the partial Android emulator
 * deployment sequences. deployImpl builds a LazyDeployFactoryDelegator around the Android
 * partial-deploy prerequisites analyzer for the current shell. It then passes both sequence ids to
 * the delegator, which makes the choice. Any exception from building or running the delegation is
 * rethrown as a DeployException carrying message ADF-MBL-01626.
 */
package oracle.adfmf.framework.dt.deploy.android.deployers.quick.lazydeploy;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.deployers.AndroidDeployerFactory;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.LazyDeployFactoryDelegator;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.PartialDeployPrerequisitesAnalyzer;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deployer that dynamically determines which deployment flow to use
 * for the Android emulator, choosing between the full and the partial
 * emulator deployment sequences.<p>
 */
public class EmulatorLazyFactoryDeployer extends AbstractDeployer {
    public EmulatorLazyFactoryDeployer(final AndroidDeployerFactory.AndroidDeployerSequenceId deployerSequenceId) {
        super(deployerSequenceId.getInt());
    }

    @Override
    protected void deployImpl(final int deploySequenceId, 
                              final DeployShell deployShell) throws DeployException {
        try {
            final LazyDeployFactoryDelegator delegator = 
                _createLazyDeployFactoryDelegator(deployShell);
            
            // The full sequence id is passed before the partial one. The delegator uses the
            // analyzer's result to pick between them.
            delegator.delegateDeployment(deployShell, 
                    AndroidDeployerFactory.AndroidDeployerSequenceId.ANDROID_EMULATOR_BATCH_FULL_DEPLOYMENT,
                    AndroidDeployerFactory.AndroidDeployerSequenceId.ANDROID_EMULATOR_BATCH_PARTIAL_DEPLOYMENT);
        } catch (Exception e) {
            final String msgId = 
                "ADF-MBL-01626";
            final String msg = 
                MobileResourceUtils.getMsg(msgId, e.getMessage());
            throw new DeployException(msg, e);
        }
    }
    
    /**
     * A new analyzer and delegator are built for each deployment, so nothing carries over between
     * runs.
     */
    private LazyDeployFactoryDelegator _createLazyDeployFactoryDelegator(
                final DeployShell deployShell) {
        final PartialDeployPrerequisitesAnalyzer partialDeployPrerequisitesAnalyzer =
                AndroidPartialDeployPrerequisitesAnalyzer.getInstance(deployShell);
        
        final LazyDeployFactoryDelegator delegator =
                new LazyDeployFactoryDelegator(partialDeployPrerequisitesAnalyzer);
                
        return delegator;
    }
}
