package oracle.adfmf.framework.dt.deploy.android.deployers;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.BatchDeployer;

/**
 * The Android profile's default sequence: a deployment of the profile that names no deploy
 * command builds the Android package, the same steps as the package command.
 */
public class AndroidArchiveDeployer extends BatchDeployer {

  public AndroidArchiveDeployer(int deploySequenceId, DeployShell deployShell) {
    super(deploySequenceId, new int[] { AndroidDeployerFactory.getPackageDeploymentSequenceId() });
  }
}
