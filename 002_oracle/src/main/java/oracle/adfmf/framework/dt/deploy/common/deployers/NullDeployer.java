/*
 * Deployer that does nothing when run; it only occupies the given sequence id in the deploy
 * sequence.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * No-operation deployer.
 */
public class NullDeployer extends AbstractDeployer {

  public NullDeployer(int deploySequence) {
    super(deploySequence);
  }

  @Override
  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    // This method is intentionally left blank.
  }
}
