package oracle.adfmf.framework.dt.deploy.ios.deployers.quick.lazydeploy;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.LazyDeployFactoryDelegator;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy.PartialDeployPrerequisitesAnalyzer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.IosDeployerFactory;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * This factory deployer delegates deployment to one of two underlying deployers
 * depending on whether a partial deploy is possible:
 * <ul>
 * <li>If so, it delegates to the simulator batch partial deployment.</li>
 * <li>Otherwise it delegates to the simulator batch full deployment.</li>
 * </ul>
 */
public class SimulatorLazyFactoryDeployer extends AbstractDeployer
{
  public SimulatorLazyFactoryDeployer(IosDeployerFactory.IosFrameworkDeployerSequenceIds deployerSequenceId)
  {
    // Registers this deployer under the integer value of the given sequence id.
    super(deployerSequenceId.getInt());
  }

  @Override
  protected void deployImpl(final int deploySequenceId, final DeployShell deployShell) throws DeployException
  {
    try
    {
      // A new analyzer and delegator are built for each deployment, so the installed-app check
      // runs against the simulator as it is at deploy time.
      final LazyDeployFactoryDelegator delegator = _createLazyDeployFactoryDelegator(deployShell);

      // will throw exception on error, otherwise deployment was by one of the underlying deployers
      delegator.delegateDeployment(deployShell,
                                   IosDeployerFactory.IosFrameworkDeployerSequenceIds.IOS_SIMULATOR_BATCH_FULL_DEPLOYMENT,
                                   IosDeployerFactory.IosFrameworkDeployerSequenceIds.IOS_SIMULATOR_BATCH_PARTIAL_DEPLOYMENT);
    }
    catch (final Exception e)
    {
      // Any failure, including a DeployException from whichever deployer was chosen, is rethrown
      // as a DeployException with message ADF-MBL-01031. The original message is passed as its
      // argument and the cause is kept.
      final String msgId = "ADF-MBL-01031";
      final String msg = MobileResourceUtils.getMsg(msgId, e.getMessage());
      throw new DeployException(msg, e);
    }
  }


  private LazyDeployFactoryDelegator _createLazyDeployFactoryDelegator(final DeployShell deployShell)
  {
    final PartialDeployPrerequisitesAnalyzer partialDeployPrerequisitesAnalyzer =
      IosPartialDeployPrerequisitesAnalyzer.getInstance(deployShell);

    final LazyDeployFactoryDelegator delegator = new LazyDeployFactoryDelegator(partialDeployPrerequisitesAnalyzer);

    return delegator;
  }
}
